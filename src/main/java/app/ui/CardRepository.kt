package app.ui

/**
 * The card calls of an account, as CardRepositoryImpl serves them from the card API; the first
 * type argument of each result is its error.
 */
interface CardRepository {
    suspend fun acceptTerms(accountId: String, userHash: String, termsId: String): CallResult<UtilityBase5, String>

    suspend fun getRequestStatus(accountId: String, requestId: String): CallResult<SealedBase, AccountInfo2>

    suspend fun resetCard(accountId: String, cardId: String): CallResult<CardOperationError, Unit>

    suspend fun confirmCard(accountId: String, cardId: String, code: String): CallResult<CardOperationError, Unit>

    suspend fun getCard(accountId: String, cardId: String): CallResult<CardDetails, CardInfo>

    suspend fun getCardLimits(accountId: String, cardId: String): CallResult<CardError, AccountStatus>

    suspend fun getCardDetails(accountId: String, cardId: String): CallResult<CardError, AccountStatus>
}
