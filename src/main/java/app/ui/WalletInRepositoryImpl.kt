/*
 * Repository that carries out Pix operations through PixApi: key lookup, institution listing,
 * transaction creation, transaction status lookup and QR code lookup. Every method runs its API
 * call through the AsyncRunner. It converts the response with toResult using the shared Gson. When
 * the runner returns null, it returns a retryable ApiError failure instead.
 */
package app.ui

import com.google.gson.Gson

class WalletInRepositoryImpl(
    private val pixApi: PixApi,
    private val asyncExecutor: AsyncRunner,
    private val gson: Gson,
) : WalletInRepository {

    override suspend fun searchPixKey(pixKey: String): CallResult<ApiError, TransactionRequest> {
        // The raw key is sent inside a TierRequest body, not as a bare string.
        val request = TierRequest(pixKey)
        // If run returns null, the method returns a retryable failure instead of throwing, so
        // callers always receive a CallResult.
        return asyncExecutor.run(pixApi) {
            it.searchPixKey(request)
        }?.toResult<TransactionRequest>(gson)
            ?: CallResultFactory.failure(ApiError(retryable = true))
    }

    override suspend fun getInstitutions(): CallResult<ApiError, List<FinancialInstitution>> {
        return asyncExecutor.run(pixApi) {
            it.listFinancialInstitutions()
        }?.toResult<List<FinancialInstitution>>(gson)
            ?: CallResultFactory.failure(ApiError(retryable = true))
    }

    override suspend fun createPixTransaction(request: TransferDraft, token: String): CallResult<ApiError, TransactionDetails> {
        return asyncExecutor.run(pixApi) {
            // The token goes first and the draft second, in the order createPixTransaction takes
            // them.
            it.createPixTransaction(token, request)
        }?.toResult<TransactionDetails>(gson)
            ?: CallResultFactory.failure(ApiError(retryable = true))
    }

    override suspend fun getPixTransactionStatus(transactionId: String): CallResult<ApiError, TransactionResponse> {
        return asyncExecutor.run(pixApi) {
            it.getPixTransactionStatus(transactionId)
        }?.toResult<TransactionResponse>(gson)
            ?: CallResultFactory.failure(ApiError(retryable = true))
    }

    override suspend fun searchPixQrCode(emvCode: String): CallResult<ApiError, Transaction> {
        // The EMV payload is sent inside an EmvCode body.
        val request = EmvCode(emvCode)
        return asyncExecutor.run(pixApi) {
            it.searchPixQrCode(request)
        }?.toResult<Transaction>(gson)
            ?: CallResultFactory.failure(ApiError(retryable = true))
    }
}
