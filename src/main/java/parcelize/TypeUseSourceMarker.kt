/*
 * Marks type usages; source retention, so it is gone after compilation.
 */
package parcelize

@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.TYPE)
annotation class TypeUseSourceMarker
