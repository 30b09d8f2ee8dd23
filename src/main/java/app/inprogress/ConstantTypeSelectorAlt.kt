/*
 * Works like ConstantTypeSelector: it always yields the constructor's type, whatever the input.
 */
package app.inprogress

class ConstantTypeSelectorAlt(private val type: Int) : (Any, Int) -> Int {
    override fun invoke(item: Any, index: Int): Int = type
}
