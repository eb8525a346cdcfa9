/*
 * Wraps one fetchFilteredList call in a flow that emits OptionalSingleton first, then a
 * PayloadEvent or an ErrorEvent; any thrown exception is wrapped and emitted as an ErrorEvent.
 */
package app.ui

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart

internal class FeeEstimateRepository(
    private val api: SignupRemoteApi
) : DataSource {

    override fun fetch(
        symbol: String,
        transactionTypeEnum: WalletTransferType,
        networkName: String?
    ) = flow {
        // A null network is sent as "". Only the first item is used, so an empty list makes
        // first() throw, which catch then emits as an ErrorEvent.
        when (
            val result = api.fetchFilteredList(
                symbol,
                transactionTypeEnum,
                "",
                networkName.orEmpty()
            )
        ) {
            is SuccessResult -> emit(PayloadEvent(result.value.items.first()))
            is FailedResult -> emit(ErrorEvent(result.value))
        }
    }.onStart { emit(OptionalSingleton) }
        .catch { throwable -> emit(ErrorEvent(Exception(throwable))) }
}
