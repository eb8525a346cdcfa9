package app.ui

/**
 * Every call yields a Result2 holding either an ApiError or the typed payload.
 */
interface ContactDataSource {
    suspend fun fetchSummary(corridor: String): Result2<ApiError, ResultPair>

    suspend fun fetchStatus(
        corridor: String?,
        flowId: Boolean?
    ): Result2<ApiError, CashOutScreenState>

    suspend fun submitForm(
        token: String,
        corridor: String,
        body: String
    ): Result2<ApiError, BankAccount2>

    suspend fun fetchDetails(
        corridor: String,
        flowId: String
    ): Result2<ApiError, ResultPair>
}
