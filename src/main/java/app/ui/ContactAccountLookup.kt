package app.ui

import kotlinx.coroutines.withContext

/**
 * Runs each remote call on the dispatcher's context and rewraps its result, so callers get the
 * same success or error value.
 */
class ContactAccountLookup(
    private val remoteSource: ContactDataSource,
    private val dispatcher: ApiConfig,
) : RemoteQueryApi {
    override suspend fun fetchSettings(
        idDocument: String,
        withAccounts: Boolean?
    ): Result2<ApiError, CashOutScreenState> = withContext(dispatcher) {
        // With no else branch, this when compiles only if SuccessResult and FailedResult cover
        // every Result2, so adding a subtype breaks the build here.
        when (val requestResult: Result2<ApiError, CashOutScreenState> =
            remoteSource.fetchStatus(idDocument, withAccounts)) {
            is SuccessResult -> ResultFactory3.success(requestResult.value)
            is FailedResult -> ResultFactory3.error(requestResult.value)
        }
    }

    override suspend fun fetchWalletStatus(): Result2<ApiError, CashOutScreenState> = withContext(dispatcher) {
        remoteSource.fetchStatus(null, null)
    }

    override suspend fun fetchBalance(contactId: String, accountId: String): Result2<ApiError, ResultPair> = withContext(dispatcher) {
        when (val requestResult: Result2<ApiError, ResultPair> =
            remoteSource.fetchDetails(contactId, accountId)) {
            is SuccessResult -> ResultFactory3.success(requestResult.value)
            is FailedResult -> ResultFactory3.error(requestResult.value)
        }
    }

    override suspend fun fetchProfile(contactId: String): Result2<ApiError, ResultPair> = withContext(dispatcher) {
        when (val requestResult: Result2<ApiError, ResultPair> =
            remoteSource.fetchSummary(contactId)) {
            is SuccessResult -> ResultFactory3.success(requestResult.value)
            is FailedResult -> ResultFactory3.error(requestResult.value)
        }
    }

    /**
     * Delegates to submitForm, passing all three arguments in the same order.
     */
    override suspend fun fetchTransactions(
        contactId: String,
        accountId: String,
        accountType: String
    ): Result2<ApiError, BankAccount2> = withContext(dispatcher) {
        when (val requestResult: Result2<ApiError, BankAccount2> =
            remoteSource.submitForm(contactId, accountId, accountType)) {
            is SuccessResult -> ResultFactory3.success(requestResult.value)
            is FailedResult -> ResultFactory3.error(requestResult.value)
        }
    }

    companion object
}
