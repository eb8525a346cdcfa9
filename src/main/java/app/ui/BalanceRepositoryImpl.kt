package app.ui

import br.com.evlavan.domain.entity.trade.CryptoAvailableBalanceEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart

class BalanceRepositoryImpl(
    private val dataSource: CryptoTradeService
) : AccountFetcher {
    override fun fetch(
        quote: String,
        base: String,
        isBuyOption: Boolean
    ): Flow<AvailableBalanceState> = flow {
        // Any non-success result maps to BalanceUnavailable.
        when (val result = dataSource
            .getCryptoAvailableBalance(quote, base, isBuyOption)) {
            is SuccessResult -> emit(
                OrderAmountState(
                    (result.value as CryptoAvailableBalanceEntity).availableEntity.value.toBigDecimal(), isBuyOption
                )
            )
            else -> emit(BalanceUnavailable)
        }
    }.onStart {
        // AvailableBalanceLoading always comes first, before the balance request starts.
        emit(AvailableBalanceLoading)
    }.catch {
        // Upstream exceptions, including a failed cast, become BalanceUnavailable instead of ending the
        // flow with an error.
        emit(BalanceUnavailable)
    }.flowOn(AppDispatchers.IO)
}
