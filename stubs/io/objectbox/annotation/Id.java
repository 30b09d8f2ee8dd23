// Stand-in for ObjectBox (its native library has no build for Arm Linux here): marks the id property
package io.objectbox.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.FIELD)
public @interface Id {
    /** The caller sets the id; 0 still asks for a new one. */
    boolean assignable() default false;
}
