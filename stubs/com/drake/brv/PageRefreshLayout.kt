// Replacement for drake BRV's PageRefreshLayout (not served by the registry): pull to refresh and paging over SwipeRefreshLayout, with a StateLayout round the content
package com.drake.brv

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.drake.statelayout.StateLayout
import com.drake.statelayout.Status

open class PageRefreshLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : SwipeRefreshLayout(context, attrs) {

    /** The page the next load asks for; 1 on refresh, one up after each addData. */
    var index = startIndex

    var stateLayout: StateLayout? = null
        private set

    /** The StateLayout the layout names with `app:page_state`; without one the content is wrapped in a new StateLayout. */
    private val stateLayoutId: Int = attrs?.let { a ->
        (0 until a.attributeCount).firstOrNull { a.getAttributeName(it) == "page_state" }?.let { a.getAttributeResourceValue(it, View.NO_ID) }
    } ?: View.NO_ID

    /** False once a page said there is no more. */
    var hasMore = true
        private set

    private var loadingMore = false
    private var onRefresh: (PageRefreshLayout.() -> Unit)? = null
    private var onLoadMore: (PageRefreshLayout.() -> Unit)? = null

    var emptyLayout: Int
        get() = stateLayout?.emptyLayout ?: View.NO_ID
        set(value) { stateLayout?.emptyLayout = value }
    var errorLayout: Int
        get() = stateLayout?.errorLayout ?: View.NO_ID
        set(value) { stateLayout?.errorLayout = value }
    var loadingLayout: Int
        get() = stateLayout?.loadingLayout ?: View.NO_ID
        set(value) { stateLayout?.loadingLayout = value }

    init {
        setOnRefreshListener { refresh() }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        val state = if (stateLayoutId != View.NO_ID) findViewById<StateLayout>(stateLayoutId) else StateLayout(context).also { state ->
            // The inflated children become the content of a StateLayout, SwipeRefreshLayout's one target.
            val children = (0 until childCount).map { getChildAt(it) }
                .filter { it.javaClass.name != "androidx.swiperefreshlayout.widget.CircleImageView" }
            for (child in children) {
                val params = child.layoutParams
                removeView(child)
                state.addView(child, params)
            }
            addView(state, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        }
        stateLayout = state
        findRecycler(state)?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Load-more starts only at the very bottom and shows no footer, unlike BRV, which
                // starts a few rows early.
                if (dy > 0 && !recyclerView.canScrollVertically(1)) loadMore()
            }
        })
    }

    private fun findRecycler(view: View): RecyclerView? {
        if (view is RecyclerView) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) findRecycler(view.getChildAt(i))?.let { return it }
        return null
    }

    fun onRefresh(block: PageRefreshLayout.() -> Unit): PageRefreshLayout {
        onRefresh = block
        return this
    }

    fun onLoadMore(block: PageRefreshLayout.() -> Unit): PageRefreshLayout {
        onLoadMore = block
        return this
    }

    /** Starts again from the first page. */
    fun refresh() {
        index = startIndex
        hasMore = true
        onRefresh?.invoke(this)
    }

    /** Shows the refreshing spinner and refreshes. */
    fun autoRefresh() {
        isRefreshing = true
        refresh()
    }

    private fun loadMore() {
        if (!hasMore || loadingMore || isRefreshing || index == startIndex) return
        loadingMore = true
        (onLoadMore ?: onRefresh)?.invoke(this)
    }

    @JvmOverloads
    fun showLoading(tag: Any? = null, refresh: Boolean = true) {
        stateLayout?.showLoading(tag, refresh = false)
        if (refresh) refresh()
    }

    @JvmOverloads
    fun showContent(hasMore: Boolean = true, tag: Any? = null) {
        stateLayout?.showContent(tag)
        finish(true, hasMore)
    }

    @JvmOverloads
    fun showEmpty(tag: Any? = null) {
        stateLayout?.showEmpty(tag)
        finish(true, false)
    }

    @JvmOverloads
    fun showError(tag: Any? = null, force: Boolean = false) {
        if (force || index == startIndex) stateLayout?.showError(tag)
        finish(false)
    }

    /** Ends the refresh or load-more under way. */
    @JvmOverloads
    fun finish(success: Boolean = true, hasMore: Boolean = true) {
        isRefreshing = false
        loadingMore = false
        this.hasMore = hasMore
        if (success && stateLayout?.status == Status.LOADING) stateLayout?.showContent()
    }

    fun finishRefresh() {
        isRefreshing = false
    }

    fun resetNoMoreData() {
        hasMore = true
    }

    /**
     * A page of data: the first page replaces the models (or shows the empty state), later pages
     * are appended; the index moves on to the next page.
     */
    fun addData(
        data: List<Any?>?,
        adapter: BindingAdapter? = null,
        isEmpty: () -> Boolean = { data.isNullOrEmpty() },
        hasMore: BindingAdapter.(List<Any?>?) -> Boolean = { true },
    ) {
        val target = adapter ?: stateLayout?.let { findRecycler(it) }?.adapter as? BindingAdapter
            ?: error("PageRefreshLayout holds no RecyclerView with a BindingAdapter")
        val more = target.hasMore(data)
        if (index == startIndex) {
            target.models = data
            if (isEmpty()) {
                showEmpty()
                return
            }
            stateLayout?.showContent()
        } else {
            target.addModels(data)
        }
        index++
        finish(true, more)
    }

    companion object {
        /** The first page's index. */
        @JvmStatic var startIndex = 1
    }
}
