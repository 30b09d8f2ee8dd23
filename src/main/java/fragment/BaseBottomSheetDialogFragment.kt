/*
 * Base bottom-sheet dialog fragment that binds the inflated view with data binding, finds the
 * sheet container inside the dialog and its BottomSheetBehavior, then hands off to subclass
 * initViews and setupData. All three lateinit fields are set before those hooks run, and none is
 * set before onViewCreated.
 */
package fragment

import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.R
import app.log.Logger

abstract class BaseBottomSheetDialogFragment<B : ViewDataBinding> : BottomSheetDialogFragment(),
    View.OnClickListener {

    lateinit var behavior: BottomSheetBehavior<FrameLayout>
    lateinit var binding: B
    lateinit var rootView: FrameLayout

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    fun clearBackground() {
        rootView.setBackgroundColor(Color.TRANSPARENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = DataBindingUtil.bind<B>(view)!!
        // Finds the container by the Material sheet id; dialog!! throws if this fragment has no
        // dialog.
        rootView = (dialog!!.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout)
        behavior = BottomSheetBehavior.from<FrameLayout>(rootView)
        try {
            initViews()
            setupData()
        } catch (exc: Exception) {
            // Failures from either hook are logged and not rethrown, so setupData is skipped when
            // initViews throws.
            Logger.error("Engine", "Initializing failure", exc)
        }
    }


    abstract fun setupData()

    abstract fun initViews()

    override fun onClick(v: View) {

    }
}
