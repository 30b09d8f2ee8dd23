/*
 * Collects every object posted on the default EventBus between start and stop, because its
 * subscriber takes Any; has checks whether a given type was posted.
 */
package com.ixrenix.dash.ui.game

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/** Records what is posted on EventBus while registered. */
class EventRecorder {
    val events = mutableListOf<Any>()

    @Subscribe
    fun onEvent(event: Any) {
        events += event
    }

    fun start() = apply { EventBus.getDefault().register(this) }

    fun stop() = EventBus.getDefault().unregister(this)

    inline fun <reified T> has() = events.any { it is T }
}
