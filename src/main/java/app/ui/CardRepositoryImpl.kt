/*
 * Implements CardRepository by passing each call to ProductRemoteApi inside
 * CoroutineLauncher.withContext with the apiConfig dispatcher. The class holds no state beyond its
 * two constructor values, so calls can be made in any order. Six of the seven methods return the
 * api's CallResult unchanged; only acceptTerms rebuilds its result.
 */
package app.ui

import kotlinx.coroutines.CoroutineDispatcher

class CardRepositoryImpl(
    private val apiConfig: CoroutineDispatcher,
    private val cardApi: ProductRemoteApi
) : CardRepository {
    /**
     * Passes the three ids to fetchReceipt in the order they are received.
     */
    override suspend fun acceptTerms(
        accountId: String,
        userHash: String,
        termsId: String
    ): CallResult<UtilityBase5, String> =
        CoroutineLauncher.withContext(apiConfig) {
            // Keeps a success value but replaces any failure detail with LoadingState11.
            when (val result = cardApi.fetchReceipt(accountId, userHash, termsId)) {
                is SuccessResult -> SuccessResult(result.value)
                is FailedResult -> FailedResult(LoadingState11)
            }
        }

    /**
     * Passes requestId as the second argument of getProductDetails and returns that result as is.
     */
    override suspend fun getRequestStatus(
        accountId: String,
        requestId: String
    ): CallResult<SealedBase, AccountInfo2> =
        CoroutineLauncher.withContext(apiConfig) {
            (cardApi.getProductDetails(accountId, requestId))
        }

    /**
     * Delegates to cancelOrder with the same account and card ids; a success carries only Unit.
     */
    override suspend fun resetCard(
        accountId: String,
        cardId: String
    ): CallResult<CardOperationError, Unit> =
        CoroutineLauncher.withContext(apiConfig) {
            (cardApi.cancelOrder(accountId, cardId))
        }

    /**
     * Passes the code with both ids to submitOrder; the error type, CardOperationError, is the
     * same as in resetCard.
     */
    override suspend fun confirmCard(
        accountId: String,
        cardId: String,
        code: String
    ): CallResult<CardOperationError, Unit> =
        CoroutineLauncher.withContext(apiConfig) {
            (cardApi.submitOrder(accountId, cardId, code))
        }

    /**
     * Delegates to fetchStatus without mapping the result.
     */
    override suspend fun getCard(
        accountId: String,
        cardId: String
    ): CallResult<CardDetails, CardInfo> =
        CoroutineLauncher.withContext(apiConfig) {
            (cardApi.fetchStatus(accountId, cardId))
        }

    /**
     * Same types as getCardDetails, but this calls fetchSummary instead of fetchHistory.
     */
    override suspend fun getCardLimits(
        accountId: String,
        cardId: String
    ): CallResult<CardError, AccountStatus> =
        CoroutineLauncher.withContext(apiConfig) {
            (cardApi.fetchSummary(accountId, cardId))
        }

    /**
     * Same types as getCardLimits, but this calls fetchHistory instead of fetchSummary.
     */
    override suspend fun getCardDetails(
        accountId: String,
        cardId: String
    ): CallResult<CardError, AccountStatus> =
        CoroutineLauncher.withContext(apiConfig) {
            (cardApi.fetchHistory(accountId, cardId))
        }
}
