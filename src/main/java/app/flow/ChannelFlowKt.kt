/*
 * Exposes FlowCollector.emit as a plain function of collector, value and continuation, obtained
 * through an unchecked cast.
 */
package app.flow

import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

@Suppress("UNCHECKED_CAST")
internal val emitFunction: (FlowCollector<Any?>, Any?, Continuation<Unit>) -> Any? =
    FlowCollector<Any?>::emit as (FlowCollector<Any?>, Any?, Continuation<Unit>) -> Any?
