/*
 * Repeatable marker for classes and properties, discarded after compilation.
 */
package parcelize

@Repeatable
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.CLASS, AnnotationTarget.PROPERTY)
annotation class RepeatableMarker
