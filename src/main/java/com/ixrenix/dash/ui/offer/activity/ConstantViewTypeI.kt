/*
 * Answers every view type request with the constant given at construction, whatever the model or
 * position.
 */
package com.ixrenix.dash.ui.offer.activity

class ConstantViewTypeI(private val viewType:Int) : (Any, Int) -> Int {
    override fun invoke(p1: Any, p2: Int): Int {
        return getViewType(p1,p2)
    }

    private fun getViewType(
        model: Any,
        position: Int
    ): Int {
        return viewType
    }

}
