// Replacement for drake StateLayout (not served by the registry): a FrameLayout that shows its content or a loading, empty or error layout
package com.drake.statelayout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.LayoutRes

enum class Status { LOADING, EMPTY, ERROR, CONTENT }

open class StateLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    @LayoutRes var emptyLayout: Int = View.NO_ID
    @LayoutRes var errorLayout: Int = View.NO_ID
    @LayoutRes var loadingLayout: Int = View.NO_ID

    var status: Status = Status.CONTENT
        private set

    private val stateViews = HashMap<Status, View>()
    private var onRefresh: (StateLayout.(tag: Any?) -> Unit)? = null

    /** Runs when showLoading asks for a refresh. */
    fun onRefresh(block: StateLayout.(tag: Any?) -> Unit): StateLayout {
        onRefresh = block
        return this
    }

    @JvmOverloads
    fun showLoading(tag: Any? = null, silent: Boolean = false, refresh: Boolean = true) {
        if (!silent) show(Status.LOADING)
        if (refresh) onRefresh?.invoke(this, tag)
    }

    /**
     * Each tag given to showEmpty, showError and showContent is dropped in this stub, while
     * drake's StateLayout hands it to the matching onEmpty, onError and onContent callbacks, which
     * this stub does not offer.
     */
    @JvmOverloads fun showEmpty(tag: Any? = null) = show(Status.EMPTY)

    @JvmOverloads fun showError(tag: Any? = null) = show(Status.ERROR)

    @JvmOverloads fun showContent(tag: Any? = null) = show(Status.CONTENT)

    private fun layoutOf(status: Status) = when (status) {
        Status.LOADING -> loadingLayout
        Status.EMPTY -> emptyLayout
        Status.ERROR -> errorLayout
        Status.CONTENT -> View.NO_ID
    }

    private fun show(status: Status) {
        this.status = status
        val stateView = layoutOf(status).takeIf { it != View.NO_ID }?.let { layout ->
            stateViews.getOrPut(status) {
                LayoutInflater.from(context).inflate(layout, this, false).also { addView(it) }
            }
        }
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            val isState = stateViews.containsValue(child)
            child.visibility = when {
                status == Status.CONTENT -> if (isState) View.GONE else View.VISIBLE
                child === stateView -> View.VISIBLE
                else -> View.GONE
            }
        }
    }
}
