package app.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart

class BankInfoFlow(
    private val repository: BalanceApi
) {
    /**
     * Emits TickerLoading first, then the last value, or TickerUnavailable on null or error.
     */
    suspend fun observeBankInfo(pair: String): Flow<UtilBase> = flow {
        val bv = repository.getTicker(pair)
        emit(if (bv != null) TickerLastPrice(bv.last) else TickerUnavailable)
    }.onStart {
        emit(TickerLoading)
    }.catch {
        emit(TickerUnavailable)
    }.flowOn(AppDispatchers.IO)
}
