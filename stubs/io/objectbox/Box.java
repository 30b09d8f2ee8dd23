// Stand-in for ObjectBox (its native library has no build for Arm Linux here): an entity's rows, kept in a JSON file of the store's folder
package io.objectbox;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.atomic.AtomicLong;
import org.json.JSONException;
import org.json.JSONObject;

public class Box<T> {
    private static final AtomicLong HANDLES = new AtomicLong();
    private final BoxStore store;
    private final EntityInfo<T> info;
    private final File file;
    private final TreeMap<Long, Map<Integer, Object>> rows = new TreeMap<>();
    private long lastId;

    Box(BoxStore store, EntityInfo<T> info) {
        this.store = store;
        this.info = info;
        this.file = new File(store.directory, info.getDbName() + ".json");
        load();
    }

    /** Collects one row through the generated cursor; store() keeps it under its id. */
    class RowWriter {
        final Map<Integer, Object> values = new HashMap<>();

        long store(long key) {
            // A non-zero id is taken as given even past lastId, which then jumps up to it;
            // ObjectBox refuses such ids unless the id is marked assignable.
            long id = key != 0 ? key : lastId + 1;
            lastId = Math.max(lastId, id);
            rows.put(id, new HashMap<>(values));
            // Each stored row rewrites the entity's whole JSON file, with no transaction, unlike
            // ObjectBox, which writes to its native database inside a transaction.
            save();
            return id;
        }
    }

    /** Inserts (id 0 gets a new id) or overwrites the row with the entity's id; returns the id. */
    public synchronized long put(T entity) {
        long handle = HANDLES.incrementAndGet();
        Cursor.open(handle, new RowWriter());
        try {
            return info.getCursorFactory().createCursor(new Transaction(store), handle, store).put(entity);
        } finally {
            Cursor.close(handle);
        }
    }

    public synchronized T get(long id) {
        Map<Integer, Object> row = rows.get(id);
        return row == null ? null : read(id, row);
    }

    public synchronized List<T> getAll() {
        List<T> all = new ArrayList<>();
        for (Map.Entry<Long, Map<Integer, Object>> e : rows.entrySet()) all.add(read(e.getKey(), e.getValue()));
        return all;
    }

    public synchronized boolean remove(long id) {
        boolean removed = rows.remove(id) != null;
        if (removed) save();
        return removed;
    }

    public synchronized void removeAll() {
        rows.clear();
        save();
    }

    public synchronized long count() { return rows.size(); }

    private T read(long id, Map<Integer, Object> row) {
        try {
            T entity = info.getEntityClass().getDeclaredConstructor().newInstance();
            for (Property<T> p : info.getAllProperties()) {
                Object v = p.isId ? (Object) id : row.get(p.id);
                if (v == null) continue;
                Field f = field(info.getEntityClass(), p.name);
                f.setAccessible(true);
                f.set(entity, convert(v, p.type));
            }
            return entity;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot read " + info.getEntityName() + " " + id, e);
        }
    }

    private static Field field(Class<?> type, String name) throws NoSuchFieldException {
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            try {
                return c.getDeclaredField(name);
            } catch (NoSuchFieldException ignored) {
            }
        }
        throw new NoSuchFieldException(name);
    }

    private static Object convert(Object v, Class<?> type) {
        if (!(v instanceof Number)) return v;
        Number n = (Number) v;
        if (type == int.class || type == Integer.class) return n.intValue();
        if (type == long.class || type == Long.class) return n.longValue();
        if (type == boolean.class || type == Boolean.class) return n.longValue() != 0;
        if (type == float.class || type == Float.class) return n.floatValue();
        if (type == double.class || type == Double.class) return n.doubleValue();
        if (type == short.class || type == Short.class) return n.shortValue();
        if (type == byte.class || type == Byte.class) return n.byteValue();
        return v;
    }

    private void load() {
        if (!file.exists()) return;
        try {
            JSONObject json = new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
            lastId = json.getLong("lastId");
            JSONObject all = json.getJSONObject("rows");
            for (Iterator<String> ids = all.keys(); ids.hasNext(); ) {
                String id = ids.next();
                JSONObject r = all.getJSONObject(id);
                Map<Integer, Object> row = new HashMap<>();
                for (Iterator<String> keys = r.keys(); keys.hasNext(); ) {
                    String k = keys.next();
                    row.put(Integer.parseInt(k), r.get(k));
                }
                rows.put(Long.parseLong(id), row);
            }
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("cannot load " + file, e);
        }
    }

    private void save() {
        try {
            JSONObject all = new JSONObject();
            for (Map.Entry<Long, Map<Integer, Object>> e : rows.entrySet()) {
                JSONObject r = new JSONObject();
                for (Map.Entry<Integer, Object> v : e.getValue().entrySet()) r.put(String.valueOf(v.getKey()), v.getValue());
                all.put(String.valueOf(e.getKey()), r);
            }
            JSONObject json = new JSONObject().put("lastId", lastId).put("rows", all);
            store.directory.mkdirs();
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(json.toString().getBytes(StandardCharsets.UTF_8));
            }
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("cannot save " + file, e);
        }
    }
}
