// Stand-in for ObjectBox (its native library has no build for Arm Linux here): marks generated internals
package io.objectbox.annotation.apihint;

public @interface Internal {}
