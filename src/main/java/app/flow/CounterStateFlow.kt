/*
 * Holds an integer counter as a StateFlow: a shared flow with replay one and buffer one that drops
 * its oldest item, seeded with the initial value.
 */
package app.flow

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.SharedFlowImpl
import kotlinx.coroutines.flow.StateFlow

internal class CounterStateFlow(initialValue: Int) : SharedFlowImpl<Int>(
    1,
    1,
    BufferOverflow.DROP_OLDEST
), StateFlow<Int> {

    init {
        tryEmit(initialValue)
    }

    override val value: Int
        get() = synchronized(this) { lastReplayedLocked }

    /**
     * 当值变动时通知
     */
    fun addAndGet(delta: Int): Boolean = synchronized(this) {
        // Reading and emitting under one lock keeps concurrent additions from losing updates.
        tryEmit(value + delta)
    }
}
