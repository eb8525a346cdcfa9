package app.ui

/**
 * The card calls of an account, as CardRepositoryImpl serves them from the card API; the first
 * type argument of each result is its error.
 */
interface CardRepository {
    suspend fun acceptTerms(accountId: String, userHash: String, termsId: String): Result2<UtilityBase5, String>

    suspend fun getRequestStatus(accountId: String, requestId: String): Result2<SealedBase, AccountInfo2>

    suspend fun resetCard(accountId: String, cardId: String): Result2<CardOperationError, Unit>

    suspend fun confirmCard(accountId: String, cardId: String, code: String): Result2<CardOperationError, Unit>

    suspend fun getCard(accountId: String, cardId: String): Result2<CardDetails, CardInfo>

    suspend fun getCardLimits(accountId: String, cardId: String): Result2<CardError, AccountStatus>

    suspend fun getCardDetails(accountId: String, cardId: String): Result2<CardError, AccountStatus>
}
