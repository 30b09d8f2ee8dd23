/*
 * Passes each value, emitContext and precomputed thread-context state to withContextUndispatched,
 * which calls the stored emitRef lambda to reach the downstream collector.
 */
package app.flow

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.internal.threadContextElements
import kotlin.coroutines.CoroutineContext

internal class UndispatchedCollector<T>(
    downstream: FlowCollector<T>,
    private val emitContext: CoroutineContext
) : FlowCollector<T> {
    // Thread context state of emitContext, computed once and reused by every emit
    private val threadContextValue = threadContextElements(emitContext)

    /**
     * Built once, so every emit passes the same lambda instead of allocating a new one.
     */
    private val emitRef: suspend (T) -> Unit = { value ->
        downstream.emit(value)
    }

    override suspend fun emit(value: T) {
        return withContextUndispatched(emitContext, value, threadContextValue, emitRef)
    }
}
