/*
 * Wraps a remote filtered-list call in a cold Flow, mapping success to a BlockchainList of its
 * items and failure to an ExceptionResult.
 */
package app.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart

class TransactionRepositoryImpl(
    private val api: SignupRemoteApi,
) : RemoteFetcher2 {
    override fun fetch(symbol: String, transactionTypeEnum: WalletTransferType): Flow<NotificationBase> {
        // Emits BlockchainListLoading first; any thrown error, including a failed cast, becomes
        // ExceptionResult carrying only the message.
        return flow {
            // Both trailing filter arguments are passed as empty strings, and the call runs again
            // on each new collection.
            when (val result = api.fetchFilteredList(symbol, transactionTypeEnum, "", "")) {
                is SuccessResult -> emit(BlockchainList(result.value.items))
                is FailedResult<*> -> emit(ExceptionResult(result.value as Exception))
            }
        }
            .onStart { emit(BlockchainListLoading) }
            .catch { exception -> emit(ExceptionResult(Exception(exception.message))) }
    }
}
