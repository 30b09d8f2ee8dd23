// Stand-in for ObjectBox (its native library has no build for Arm Linux here): reads an entity's id
package io.objectbox.internal;

public interface IdGetter<T> {
    long getId(T object);
}
