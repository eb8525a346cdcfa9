package app.ui

import kotlinx.coroutines.flow.FlowCollector

/**
 * Implements the [FlowCollector] interface to emit values into a produce-style scope,
 * sending null values as [NULL].
 */
internal class ChannelCollector<T>(private val scope: ChannelScope<Any>) : FlowCollector<T> {
    /**
     * Null becomes NULL because the scope only accepts non-null Any.
     */
    override suspend fun emit(value: T) = scope.send(value ?: NULL)
}
