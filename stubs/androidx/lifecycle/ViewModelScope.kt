/* Stand-in for Net (com.drake.net), which the registry does not serve: its ViewModel scope, in the package Net puts it. */
package androidx.lifecycle

import com.drake.net.scope.AndroidScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.job

/** Cancelled when the ViewModel is cleared. */
fun ViewModel.scopeNetLife(dispatcher: CoroutineDispatcher = Dispatchers.Main, block: suspend CoroutineScope.() -> Unit): AndroidScope {
    val scope = AndroidScope(dispatcher = dispatcher)
    viewModelScope.coroutineContext.job.invokeOnCompletion { scope.cancel() }
    return scope.launch(block)
}
