package app.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Repositório que expõe o resultado da consulta remota como um fluxo.
 */
class BalanceRepository(
    private val api: RemoteSource2
) {

    /**
     * A thrown exception, a null token or a null URL all emit IdleState28. Fetching runs on IO.
     */
    fun fetchBalances(): Flow<AbstractHolder4> = flow<AbstractHolder4> {
        val token = api.fetchToken()
        emit(token?.url?.let {
            ResourceUrl(it)
        } ?: IdleState28)
    }
        .catch { emit(IdleState28) }
        .flowOn(Dispatchers.IO)
}
