/* Stand-in for Channel (com.drake.channel), which the registry does not serve: events sent by value and tag to the lifecycle-bound receivers of their type. */
package com.drake.channel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/** One sent event with its tag (null when sent without one). */
class ChannelEvent(val event: Any, val tag: String?)

/** Events go only to the receivers present when sent; nothing is kept for later ones. */
@PublishedApi
internal val channel = MutableSharedFlow<ChannelEvent>(extraBufferCapacity = 64)

fun sendEvent(event: Any, tag: String? = null) {
    channel.tryEmit(ChannelEvent(event, tag))
}

/** Runs [block] on the main thread for each event of type T sent with one of [tags] (none: sent without a tag), until the owner is destroyed. */
inline fun <reified T> LifecycleOwner.receiveEvent(vararg tags: String, noinline block: suspend CoroutineScope.(T) -> Unit): Job =
    lifecycleScope.launch(Dispatchers.Main.immediate) {
        channel.collect {
            val event = it.event
            if (event is T && (if (tags.isEmpty()) it.tag == null else it.tag in tags)) block(event)
        }
    }
