/*
 * Wraps a single settings fetch in a flow that emits one customer-list state. It falls back to
 * NoCustomerListState on any upstream exception and runs the fetch on AppDispatchers.IO.
 */
package app.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class FeeLevelFlow(
    private val service: ReferralRemoteSource
) {
    /**
     * The flow builder is cold, so each collector triggers its own fetchSettings call.
     */
    fun feeLevelFlow(): Flow<Defaults28> = flow {
        val response = service.fetchSettings()
        // An empty customer list yields NoCustomerListState, the same result as a failed fetch.
        val state = response.customers.takeIf { it.isNotEmpty() }?.let { customers -> CustomerListState(customers) }
            ?: NoCustomerListState

        emit(state)
    }
        .catch { emit(NoCustomerListState) }
        .flowOn(AppDispatchers.IO)

    companion object {
        init {
            // Runs once, when FeeLevelFlow is first initialized.
            StringDecoder.register(FeeLevelFlow::class.java, 26)
        }
    }
}
