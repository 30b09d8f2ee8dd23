/*
 * Marks type usages; kept in compiled output but invisible to reflection.
 */
package parcelize

@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.TYPE)
annotation class TypeUseMarker
