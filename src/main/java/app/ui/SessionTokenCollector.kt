/*
 * Forwards each emitted session-token Resource to the owning ProofLifeViewModel. Each emit
 * suspends until manageFetchSessionTokenResult returns, so results are handled one at a time, in
 * emission order.
 */
package app.ui

import kotlinx.coroutines.flow.FlowCollector

class SessionTokenCollector(
    private val owner: ProofLifeViewModel
) : FlowCollector<Resource<String>> {
    override suspend fun emit(value: Resource<String>) {
        handleSessionToken(value)
    }

    private suspend fun handleSessionToken(token: Resource<String>) {
        owner.manageFetchSessionTokenResult(token)
    }
}
