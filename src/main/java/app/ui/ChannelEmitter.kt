/*
 * Flow collector that tags each value with a fixed index, sends it to a shared channel, then
 * yields.
 */
package app.ui

import kotlinx.coroutines.flow.FlowCollector

class ChannelEmitter<T>(
    private val resultChannel: RetryChannel<IndexedValue<Any?>>,
    private val index: Int
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        resultChannel.send(IndexedValue(index, value))
        yield()
    }
}
