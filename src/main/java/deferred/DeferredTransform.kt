/*
 * Pairs a Deferred with a mapping for its result; neither awaiting nor mapping happens here.
 */
package deferred

import kotlinx.coroutines.Deferred

data class DeferredTransform<T, R>(val deferred: Deferred<T>, val block: (T) -> R)
