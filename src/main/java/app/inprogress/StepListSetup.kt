/*
 * Maps StepBean items to the step layout and binds each one with StepItemBinder.
 */
package app.inprogress

import androidx.recyclerview.widget.RecyclerView
import com.ixrenix.dash.R
import com.ixrenix.dash.model.StepBean
import com.drake.brv.BindingAdapter
import java.lang.reflect.Modifier

object StepListSetup : (BindingAdapter, RecyclerView) -> Unit {
    override fun invoke(setup: BindingAdapter, recyclerView: RecyclerView) {
        val layout = R.layout.item_inprogress_step
        // Reflection picks the registry: an interface goes to interfacePool and a class goes to
        // typePool, and either way every StepBean uses item_inprogress_step.
        if (Modifier.isInterface(StepBean::class.java.modifiers)) {
            setup.interfacePool[StepBean::class] = ConstantTypeSelectorAlt(layout)
        } else {
            setup.typePool[StepBean::class] = { layout }
        }
        setup.onBind(StepItemBinder)
    }
}
