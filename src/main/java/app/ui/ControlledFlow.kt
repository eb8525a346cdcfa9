/*
 * Wraps a Flow and returns that same instance from control(), without transforming it.
 */
package app.ui

import kotlinx.coroutines.flow.Flow

class ControlledFlow<A>(private val source: Flow<A>) : FlowControlHost {
    override fun control(): Flow<A> = source
}
