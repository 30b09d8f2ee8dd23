/*
 * Returns the constructor's type id for any receiver and index, ignoring both arguments.
 */
package com.ixrenix.dash.ui.me

class ConstantTypeResolverAlt(
    private val typeId: Int
) : Function2<Any, Int, Int> {

    /**
     * 始终返回构造时传入的值
     */
    override fun invoke(self: Any, index: Int): Int {
        return typeId
    }
}
