/*
 * Layout resolver registered for question rows. It returns the layout id it was built with,
 * whatever the model or position.
 */
package com.ixrenix.dash.ui.me

import kotlin.jvm.internal.Lambda

class QuestionTypeLayoutOne(
  private val layoutId: Int,
) : Lambda<Int>(2), Function2<Any, Int, Int> {

  fun resolveLayoutId(model: Any, position: Int): Int {
    return layoutId
  }

  override fun invoke(model: Any, position: Int): Int {
    return resolveLayoutId(model, position)
  }
}
