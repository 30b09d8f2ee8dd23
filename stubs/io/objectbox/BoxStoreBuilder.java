// Stand-in for ObjectBox (its native library has no build for Arm Linux here): builds a store in the app's files folder
package io.objectbox;

import android.content.Context;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class BoxStoreBuilder {
    public static final String DEFAULT_NAME = "objectbox";
    /**
     * Kept but never read: rows are stored without a schema here, while ObjectBox builds its
     * database from this model.
     */
    final byte[] model;
    final List<EntityInfo<?>> entities = new ArrayList<>();
    private Context context;
    private String name = DEFAULT_NAME;

    public BoxStoreBuilder(byte[] model) { this.model = model; }

    public BoxStoreBuilder entity(EntityInfo<?> entityInfo) {
        entities.add(entityInfo);
        return this;
    }

    public BoxStoreBuilder androidContext(Object context) {
        this.context = (Context) context;
        return this;
    }

    public BoxStoreBuilder name(String name) {
        this.name = name;
        return this;
    }

    File directory() {
        File base = context != null ? new File(context.getFilesDir(), "objectbox") : new File(DEFAULT_NAME);
        return new File(base, name);
    }

    public BoxStore build() { return new BoxStore(this); }
}
