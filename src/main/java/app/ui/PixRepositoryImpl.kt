/*
 * Runs every Pix repository call on the injected dispatcher and forwards requests to the remote
 * source. It maps SuccessResult and FailedResult into CallResultFactory results by casting their
 * payloads. Three caches are kept: the last key lookup in pixDataCache, a transfer record in
 * transactionCache, and the last created transaction details in embedCache. Calls that ask for
 * in-memory data read only these caches, so a matching remote call has to fill them first.
 * Failures that happen locally are reported as ApiError(isLocal = true).
 */
package app.ui

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

class PixRepositoryImpl(
    private val remoteDataSource: WalletInRepository,
    private val pixDataCache: FilterStateHolder,
    private val transactionCache: InstitutionRecordStore,
    private val embedCache: TransactionDetailsStore,
    private val dispatcher: CoroutineDispatcher
) : CashOutRepository {

    override suspend fun fetchAccountInfo(code: String): CallResult<ApiError, Transaction> {
        return withContext(dispatcher as CoroutineContext) {
            // A payload of another type makes the cast throw out of this function instead of
            // producing an error result.
            when (val t = remoteDataSource.searchPixQrCode(code)) {
                is SuccessResult -> CallResultFactory.success(t.data as Transaction)
                is FailedResult -> CallResultFactory.error(t.value as ApiError)
            }
        }
    }

    override suspend fun fetchLimit(transactionId: String): CallResult<ApiError, TransactionResponse> =
        withContext(dispatcher as CoroutineContext) {
            // The remote result is returned unchanged and nothing is cached.
            remoteDataSource.getPixTransactionStatus(transactionId)
        }

    override suspend fun fetchStatus(key: String, inMemory: Boolean): CallResult<ApiError, TransactionRequest> =
        withContext(dispatcher as CoroutineContext) {
            if (inMemory) {
                // In-memory mode ignores key and never falls back to the remote source. An empty
                // cache yields a local error.
                pixDataCache.getState()?.let { cache ->
                    return@withContext CallResultFactory.success(cache)
                }
                return@withContext CallResultFactory.error(ApiError(isLocal = true))
            }

            return@withContext when (val t = remoteDataSource.searchPixKey(key)) {
                is SuccessResult -> {
                    val data = t.data as TransactionRequest
                    // Each successful lookup overwrites the cache, so later in-memory calls return
                    // this key's result whatever key they pass.
                    pixDataCache.setState(data)
                    CallResultFactory.success(data)
                }

                is FailedResult -> CallResultFactory.error(t.value as ApiError)
            }
        }

    override suspend fun saveSettings(pixTransferTransactionDataModel: InstitutionRecord) {
        withContext(dispatcher as CoroutineContext) {
            // The record is simply overwritten, and loadSettings returns the last value stored
            // here.
            transactionCache.value = pixTransferTransactionDataModel
        }
    }

    override suspend fun loadSettings(): InstitutionRecord = withContext(dispatcher as CoroutineContext) {
        transactionCache.value
    }

    override suspend fun fetchTransaction(getDataInMemory: Boolean, postPixTransactionModel: TransferDraft?, embedToken: String?): CallResult<ApiError, TransactionDetails> =
        withContext(dispatcher as CoroutineContext) {
            if (getDataInMemory) {
                // The cached item is wrapped as success without any check, even if no transaction
                // has been created yet.
                return@withContext CallResultFactory.success(embedCache.item)
            }

            // A remote request needs an amount, a type and an embed token
            if (!postPixTransactionModel?.amount.isNullOrEmpty() && postPixTransactionModel?.type != null && embedToken != null) {
                // On success the details are stored in embedCache, which later getDataInMemory
                // calls return.
                return@withContext when (val response = remoteDataSource.createPixTransaction(postPixTransactionModel, embedToken)) {
                    is SuccessResult -> {
                        val details = response.data as TransactionDetails
                        embedCache.item = details
                        CallResultFactory.success(details)
                    }
                    is FailedResult -> CallResultFactory.error(response.value as ApiError)
                }
            }

            // This is reached when the amount is null or empty, or the type or token is missing.
            // For example, amount "" with a valid type and token gives a local error and makes no
            // network call.
            return@withContext CallResultFactory.error(ApiError(isLocal = true))
        }

    override suspend fun listAccounts(): CallResult<ApiError, List<FinancialInstitution>?> = withContext(dispatcher as CoroutineContext) {
        remoteDataSource.getInstitutions()
    }

    companion object {
        // Registers this class with the string table
        init {
            StringTable.decodeString(PixRepositoryImpl::class.java, 1857)
        }
    }
}
