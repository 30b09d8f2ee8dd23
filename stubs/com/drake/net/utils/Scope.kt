/* Stand-in for Net (com.drake.net), which the registry does not serve: the scopes that run requests (plain, lifecycle-bound, view-bound, with a loading dialog). */
package com.drake.net.utils

import android.app.ProgressDialog
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import com.drake.net.scope.AndroidScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/** A scope that lives until it is cancelled. */
fun scope(dispatcher: CoroutineDispatcher = Dispatchers.Main, block: suspend CoroutineScope.() -> Unit): AndroidScope =
    AndroidScope(dispatcher = dispatcher).launch(block)

/** A scope for requests that lives until it is cancelled. */
fun scopeNet(dispatcher: CoroutineDispatcher = Dispatchers.Main, block: suspend CoroutineScope.() -> Unit): AndroidScope =
    AndroidScope(dispatcher = dispatcher).launch(block)

/** Cancelled when the activity or fragment is destroyed. */
fun LifecycleOwner.scopeNetLife(dispatcher: CoroutineDispatcher = Dispatchers.Main, block: suspend CoroutineScope.() -> Unit): AndroidScope =
    AndroidScope(this, dispatcher = dispatcher).launch(block)

/** Cancelled when the view leaves its window. */
fun View.scopeNetLife(dispatcher: CoroutineDispatcher = Dispatchers.Main, block: suspend CoroutineScope.() -> Unit): AndroidScope {
    val scope = AndroidScope(dispatcher = dispatcher)
    addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {}
        override fun onViewDetachedFromWindow(v: View) {
            v.removeOnAttachStateChangeListener(this)
            scope.cancel()
        }
    })
    return scope.launch(block)
}

/** Shows a loading dialog while the block runs; cancelling the dialog cancels the scope. */
@Suppress("DEPRECATION")
fun FragmentActivity.scopeDialog(
    cancelable: Boolean = true,
    dispatcher: CoroutineDispatcher = Dispatchers.Main,
    block: suspend CoroutineScope.() -> Unit
): AndroidScope {
    val scope = AndroidScope(this, dispatcher = dispatcher)
    val dialog = ProgressDialog(this)
    dialog.setCancelable(cancelable)
    dialog.setOnCancelListener { scope.cancel() }
    dialog.show()
    // Net takes an optional dialog and otherwise uses its configured dialog; this stub always
    // shows a ProgressDialog.
    return scope.launch {
        try {
            block()
        } finally {
            dialog.dismiss()
        }
    }
}
