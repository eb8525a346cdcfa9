/*
 * Wraps a flow collector so that any throwable raised while emitting downstream is recorded in a
 * shared reference and then rethrown.
 */
package app.ui

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

/**
 * FlowCollector wrapper that tracks exceptions from downstream collectors.
 */
class FlowDownstreamCollector<T>(
    private val collector: FlowCollector<T>,
    private val fromDownstream: Ref.ObjectRef<Throwable>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        try {
            collector.emit(value)
        } catch (t: Throwable) {
            // The throwable is stored before it is rethrown, so code holding the ref can see that
            // the failure came from this emit.
            fromDownstream.element = t
            throw t
        }
    }
}
