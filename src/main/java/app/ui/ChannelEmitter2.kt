/*
 * Forwards each collected value into the producer scope's channel, sending NULL in place of null
 * values.
 */
package app.ui

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector

class ChannelEmitter2<T>(private val produceScope: ProducerScope<Any>) : FlowCollector<T?> {

    override suspend fun emit(value: T?) = produceScope.channel.send(value ?: NULL)
}
