/*
 * Adapts a Channel to FlowCollector, so each emitted value is sent into the channel, suspending
 * while send suspends.
 */
package app.flow

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector

@InternalCoroutinesApi
internal class ChannelCollector<T>(private val channel: Channel<in T>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        channel.send(value)
    }
}
