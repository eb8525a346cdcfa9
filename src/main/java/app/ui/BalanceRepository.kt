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
    private val api: ReferralRemoteSource
) {

    /**
     * A thrown exception, a null token or a null URL all emit NoInviteLink. Fetching runs on IO.
     */
    fun fetchBalances(): Flow<InviteLinkResult> = flow<InviteLinkResult> {
        val token = api.fetchToken()
        emit(token?.url?.let {
            ResourceUrl(it)
        } ?: NoInviteLink)
    }
        .catch { emit(NoInviteLink) }
        .flowOn(Dispatchers.IO)
}
