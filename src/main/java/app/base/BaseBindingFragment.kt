/*
 * Base fragment that inflates its layout through the Fragment(layoutResId) constructor, wraps that
 * view in a ViewBinding built by the subclass, then runs overridable setup hooks. The binding
 * exists only between onCreateView and onDestroyView.
 */
package app.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

abstract class BaseBindingFragment<VB : ViewBinding>(@LayoutRes layoutResId: Int) :
    Fragment(layoutResId) {

    private var _binding: VB? = null

    abstract fun createBinding(view: View): VB

    /**
     * Throws NullPointerException when read outside that window, for example in a callback that
     * fires after onDestroyView.
     */
    val binding: VB get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The superclass returns null when no layout id was given, and then no binding is created.
        val view = super.onCreateView(inflater, container, savedInstanceState) ?: return null
        _binding = createBinding(view)
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment does not hold the old view tree once that view is destroyed.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        initView()
        setupBackground()
        setupListeners()
        initListeners()
        initData()
        showRewardBanner()
    }

    /**
     * Belongs to the fragment instance, so a recreated view does not rerun loadData or lazyLoad.
     */
    private var initialized = false

    override fun onResume() {
        super.onResume()
        if (!initialized) {
            initialized = true
            loadData()
            lazyLoad()
        }
    }

    // The hooks below run in this order once the view exists; a fragment overrides those it needs.
    open fun setupViews() {}

    open fun initView() {}

    open fun setupBackground() {}

    open fun setupListeners() {}

    open fun initListeners() {}

    open fun initData() {}

    open fun showRewardBanner() {}

    // Both run once, on the first onResume.
    open fun loadData() {}

    open fun lazyLoad() {}
}
