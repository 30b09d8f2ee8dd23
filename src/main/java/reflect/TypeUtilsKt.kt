/*
 * Returns the Java reflection Type for reified T, keeping its generic arguments.
 */
package reflect

import java.lang.reflect.Type
import kotlin.reflect.javaType

@OptIn(ExperimentalStdlibApi::class)
inline fun <reified T> typeOf(): Type {
    return kotlin.reflect.typeOf<T>().javaType
}
