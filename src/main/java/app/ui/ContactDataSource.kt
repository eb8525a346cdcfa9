package app.ui

/**
 * Every call yields a CallResult holding either an ApiError or the typed payload.
 */
interface ContactDataSource {
    suspend fun fetchSummary(corridor: String): CallResult<ApiError, ResultPair>

    suspend fun fetchStatus(
        corridor: String?,
        flowId: Boolean?
    ): CallResult<ApiError, CashOutScreenState>

    suspend fun submitForm(
        token: String,
        corridor: String,
        body: String
    ): CallResult<ApiError, ContactBankAccount>

    suspend fun fetchDetails(
        corridor: String,
        flowId: String
    ): CallResult<ApiError, ResultPair>
}
