/*
 * Forwards each LivenessFrame collected from a flow to the owning ProofLifeViewModel's result
 * handler.
 */
package app.ui

import kotlinx.coroutines.flow.FlowCollector

class FlowCollectorAdapter(private val owner: ProofLifeViewModel) : FlowCollector<LivenessFrame> {

    override suspend fun emit(value: LivenessFrame) {
        owner.manageLiveNess3DResult(value)
    }

}
