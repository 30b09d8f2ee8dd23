// Replacement for drake BRV's RecyclerView extensions (not served by the registry): layout managers, divider, setup and the model list
package com.drake.brv.utils

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter

val RecyclerView.bindingAdapter: BindingAdapter
    get() = adapter as? BindingAdapter ?: error("RecyclerView has no BindingAdapter; call setup first")

var RecyclerView.models: List<Any?>?
    get() = (adapter as? BindingAdapter)?.models
    set(value) { bindingAdapter.models = value }

val RecyclerView.mutable: MutableList<Any?> get() = bindingAdapter.mutable

fun RecyclerView.setup(block: BindingAdapter.(RecyclerView) -> Unit): BindingAdapter {
    val adapter = BindingAdapter()
    adapter.block(this)
    this.adapter = adapter
    return adapter
}

fun RecyclerView.linear(
    orientation: Int = RecyclerView.VERTICAL,
    reverseLayout: Boolean = false,
): RecyclerView {
    layoutManager = LinearLayoutManager(context, orientation, reverseLayout)
    return this
}

fun RecyclerView.grid(
    spanCount: Int = 1,
    orientation: Int = RecyclerView.VERTICAL,
    reverseLayout: Boolean = false,
): RecyclerView {
    layoutManager = GridLayoutManager(context, spanCount, orientation, reverseLayout)
    return this
}

/** Divider settings, read once by [divider]. */
class DividerConfig(private val context: Context) {
    var drawable: Drawable? = null
    var orientation: Int = RecyclerView.VERTICAL

    fun setDrawable(@DrawableRes id: Int) { drawable = ContextCompat.getDrawable(context, id) }
}

/**
 * Only a drawable and an orientation are read, and the platform DividerItemDecoration draws them;
 * BRV's own divider block configures its own decoration with more settings, such as spacing and
 * edge visibility.
 */
fun RecyclerView.divider(block: DividerConfig.() -> Unit): RecyclerView {
    val config = DividerConfig(context).apply(block)
    val decoration = DividerItemDecoration(context, config.orientation)
    config.drawable?.let { decoration.setDrawable(it) }
    addItemDecoration(decoration)
    return this
}
