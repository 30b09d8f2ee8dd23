// Stand-in for ObjectBox (its native library has no build for Arm Linux here): an entity's generated metadata
package io.objectbox;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public interface EntityInfo<T> {
    Property<T>[] getAllProperties();
    Property<T> getIdProperty();
    CursorFactory<T> getCursorFactory();
    IdGetter<T> getIdGetter();
    String getEntityName();
    String getDbName();
    Class<T> getEntityClass();
    int getEntityId();
}
