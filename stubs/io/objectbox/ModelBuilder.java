// Stand-in for ObjectBox (its native library has no build for Arm Linux here): the generated model, written out as JSON
package io.objectbox;

import java.nio.charset.StandardCharsets;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ModelBuilder {
    private final JSONObject model = new JSONObject();
    private final JSONArray entities = new JSONArray();

    private void put(JSONObject o, String key, Object value) {
        try {
            o.put(key, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public ModelBuilder lastEntityId(int id, long uid) { put(model, "lastEntityId", id + ":" + uid); return this; }

    public ModelBuilder lastIndexId(int id, long uid) { put(model, "lastIndexId", id + ":" + uid); return this; }

    public ModelBuilder lastRelationId(int id, long uid) { put(model, "lastRelationId", id + ":" + uid); return this; }

    public EntityBuilder entity(String name) { return new EntityBuilder(name); }

    /**
     * ObjectBox's ModelBuilder encodes the model as FlatBuffers, but this one gives UTF-8 JSON
     * text with each id written as "id:uid".
     */
    public byte[] build() {
        put(model, "entities", entities);
        return model.toString().getBytes(StandardCharsets.UTF_8);
    }

    public class EntityBuilder {
        private final JSONObject entity = new JSONObject();
        private final JSONArray properties = new JSONArray();

        EntityBuilder(String name) { put(entity, "name", name); }

        public EntityBuilder id(int id, long uid) { put(entity, "id", id + ":" + uid); return this; }

        public EntityBuilder lastPropertyId(int id, long uid) { put(entity, "lastPropertyId", id + ":" + uid); return this; }

        public PropertyBuilder property(String name, int type) {
            JSONObject p = new JSONObject();
            put(p, "name", name);
            put(p, "type", type);
            properties.put(p);
            return new PropertyBuilder(p);
        }

        public ModelBuilder entityDone() {
            put(entity, "properties", properties);
            entities.put(entity);
            return ModelBuilder.this;
        }
    }

    public class PropertyBuilder {
        private final JSONObject property;

        PropertyBuilder(JSONObject property) { this.property = property; }

        public PropertyBuilder id(int id, long uid) { put(property, "id", id + ":" + uid); return this; }

        public PropertyBuilder flags(int flags) { put(property, "flags", flags); return this; }
    }
}
