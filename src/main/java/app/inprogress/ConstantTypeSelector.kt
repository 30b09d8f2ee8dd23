/*
 * Returns the fixed type it was given, ignoring the item and its position.
 */
package app.inprogress

class ConstantTypeSelector(private val type: Int) : (Any, Int) -> Int {
    override fun invoke(item: Any, index: Int): Int = type
}
