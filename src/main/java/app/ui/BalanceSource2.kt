/*
 * Offers balance loading in two forms: a one-shot call that reports through a callback, and a
 * stream of fetch states.
 */
package app.ui

import br.com.evlavan.model.user.BalanceData
import kotlinx.coroutines.flow.Flow

interface BalanceSource2 {
    @Deprecated("Replace with invokeFlow")
    suspend fun collectBalance(callback: LoadResultCallback<BalanceData>)
    fun getBalanceFlow(): Flow<BalanceFetchState>
}
