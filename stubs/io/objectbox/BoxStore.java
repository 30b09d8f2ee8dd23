// Stand-in for ObjectBox (its native library has no build for Arm Linux here): the store, one Box per entity, in a folder of files
package io.objectbox;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class BoxStore {
    final File directory;
    private final Map<Class<?>, EntityInfo<?>> entities = new HashMap<>();
    private final Map<Class<?>, Box<?>> boxes = new HashMap<>();

    BoxStore(BoxStoreBuilder builder) {
        directory = builder.directory();
        for (EntityInfo<?> info : builder.entities) entities.put(info.getEntityClass(), info);
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> Box<T> boxFor(Class<T> entityClass) {
        Box<?> box = boxes.get(entityClass);
        if (box == null) {
            EntityInfo<T> info = (EntityInfo<T>) entities.get(entityClass);
            if (info == null) throw new IllegalArgumentException(entityClass + " is not an entity of this store");
            box = new Box<>(this, info);
            boxes.put(entityClass, box);
        }
        return (Box<T>) box;
    }

    public File getDirectory() { return directory; }

    /**
     * Does nothing, so boxes keep working afterwards, whereas a closed ObjectBox store refuses
     * further use.
     */
    public void close() {}
}
