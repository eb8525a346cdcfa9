/*
 * Adapts a ContactDataSource to the RemoteQueryApi contract by running each remote call on the
 * injected dispatcher through withContext. Most methods take apart the source's CallResult and
 * rebuild it through CallResultFactory, so success and failure stay separate. fetchWalletStatus
 * instead passes the source result through unchanged. The class keeps no state beyond its two
 * constructor dependencies.
 */
package app.ui

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class ContactAccountLookup(
    private val remoteSource: ContactDataSource,
    private val dispatcher: CoroutineDispatcher,
) : RemoteQueryApi {
    override suspend fun fetchSettings(
        idDocument: String,
        withAccounts: Boolean?
    ): CallResult<ApiError, CashOutScreenState> = withContext(dispatcher) {
        // With no else branch, this when compiles only if SuccessResult and FailedResult cover
        // every CallResult, so adding a subtype breaks the build here.
        when (val requestResult: CallResult<ApiError, CashOutScreenState> =
            remoteSource.fetchStatus(idDocument, withAccounts)) {
            is SuccessResult -> CallResultFactory.success(requestResult.value)
            is FailedResult -> CallResultFactory.error(requestResult.value)
        }
    }

    override suspend fun fetchWalletStatus(): CallResult<ApiError, CashOutScreenState> = withContext(dispatcher) {
        // Passes null for both the document and the accounts flag. fetchSettings makes the same
        // fetchStatus call with caller-supplied values.
        remoteSource.fetchStatus(null, null)
    }

    /**
     * Hands both IDs to fetchDetails. The ResultPair payload type is the same one fetchProfile
     * returns.
     */
    override suspend fun fetchBalance(contactId: String, accountId: String): CallResult<ApiError, ResultPair> = withContext(dispatcher) {
        when (val requestResult: CallResult<ApiError, ResultPair> =
            remoteSource.fetchDetails(contactId, accountId)) {
            is SuccessResult -> CallResultFactory.success(requestResult.value)
            is FailedResult -> CallResultFactory.error(requestResult.value)
        }
    }

    override suspend fun fetchProfile(contactId: String): CallResult<ApiError, ResultPair> = withContext(dispatcher) {
        when (val requestResult: CallResult<ApiError, ResultPair> =
            remoteSource.fetchSummary(contactId)) {
            is SuccessResult -> CallResultFactory.success(requestResult.value)
            is FailedResult -> CallResultFactory.error(requestResult.value)
        }
    }

    override suspend fun fetchTransactions(
        contactId: String,
        accountId: String,
        accountType: String
    ): CallResult<ApiError, ContactBankAccount> = withContext(dispatcher) {
        // The source call here is submitForm, and accountType goes in as the third argument.
        when (val requestResult: CallResult<ApiError, ContactBankAccount> =
            remoteSource.submitForm(contactId, accountId, accountType)) {
            is SuccessResult -> CallResultFactory.success(requestResult.value)
            is FailedResult -> CallResultFactory.error(requestResult.value)
        }
    }

    companion object
}
