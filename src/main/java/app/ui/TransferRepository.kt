/*
 * Turns a funds transfer call into a flow of payment states, run on the given dispatcher, IO by
 * default. Collectors first get PaymentLoading, then PaymentSuccess for a non-empty response or
 * PaymentFailed for an empty one.
 */
package app.ui

import java.math.BigDecimal
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import retrofit2.HttpException

internal class TransferRepository(
    private val transferApi: CardTransferRepository,
    private val dispatcher: CoroutineDispatcher = AppDispatchers.IO
) {

    /**
     * The flow is cold: each collection calls transferFunds again.
     */
    fun sendTransfer(
        portfolioId: String,
        amount: BigDecimal,
        termId: String
    ): Flow<PrivateConstructorBase> = flow {
        val response = transferApi.transferFunds(portfolioId, amount, termId)
        if (response.isNotEmpty()) {
            emit(PaymentSuccess)
        } else {
            emit(PaymentFailed())
        }
    }
        .onStart { emit(PaymentLoading) }
        .catch { t ->
            // Only HTTP failures are reported; other errors end the flow silently.
            if (t is HttpException) {
                // A 409 maps to PaymentConflict; any other HTTP code gives PaymentFailed with the
                // exception message, or a fixed fallback when it is null.
                if (t.code() == 409) {
                    emit(PaymentConflict)
                } else {
                    emit(PaymentFailed(t.message ?: StringTable.decodeString(54205)))
                }
            }
        }
        .flowOn(dispatcher)
}
