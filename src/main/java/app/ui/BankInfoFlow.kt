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
     * Emits NoneResult4 first, then the last value, or IdleState26 on null or error.
     */
    suspend fun observeBankInfo(pair: String): Flow<UtilBase> = flow {
        val bv = repository.getTicker(pair)
        emit(if (bv != null) TextValue8(bv.last) else IdleState26)
    }.onStart {
        emit(NoneResult4)
    }.catch {
        emit(IdleState26)
    }.flowOn(AppDispatchers.IO)
}
