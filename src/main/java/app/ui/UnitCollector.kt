/*
 * Flow collector whose emit does nothing with each Response<Unit> it receives.
 */
package app.ui

import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

object UnitCollector : FlowCollector<Response<Unit>> {
    override suspend fun emit(value: Response<Unit>) {
    }
}
