/*
 * Wraps the receiver and block in a DeferredTransform without awaiting or running the block.
 */
package deferred

import kotlinx.coroutines.Deferred

fun <T, R> Deferred<T>.deferredTransform(block: (T) -> R) = DeferredTransform(this, block)
