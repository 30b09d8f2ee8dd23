// Replacement for drake Channel (not served by the registry): events sent with an optional tag, received while the owner's lifecycle lasts
package com.drake.channel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.event.TaggedEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/** Every sent event, the app's TaggedEvent being the event-and-tag pair. */
val channelFlow = MutableSharedFlow<TaggedEvent<Any>>(extraBufferCapacity = 64)

/** Sends the event to the receivers of its type and tag. */
fun sendEvent(event: Any, tag: String? = null) {
    channelFlow.tryEmit(TaggedEvent(event, tag))
}

/** Sends a tag alone. */
fun sendTag(tag: String?) = sendEvent(Unit, tag)

/**
 * Receives the events of type [T]: with tags, only those sent with one of them; without, only
 * untagged ones. The receiving ends with the owner's lifecycle.
 */
inline fun <reified T> LifecycleOwner.receiveEvent(
    vararg tags: String?,
    noinline block: suspend CoroutineScope.(event: T) -> Unit,
): Job = lifecycleScope.launch {
    channelFlow.collect { e ->
        val event = e.event
        if (event is T && (if (tags.isEmpty()) e.tag == null else e.tag in tags)) block(event)
    }
}
