package app.ui

/**
 * Each call suspends; failure comes back as the ApiError side of CallResult.
 */
interface RemoteQueryApi {
    suspend fun fetchProfile(subject: String): CallResult<ApiError, ResultPair>

    suspend fun fetchSettings(query: String, fetch: Boolean?): CallResult<ApiError, CashOutScreenState>

    suspend fun fetchBalance(op: String, limit: String): CallResult<ApiError, ResultPair>

    /** The user's saved contacts, looked up with no document. */
    suspend fun fetchWalletStatus(): CallResult<ApiError, CashOutScreenState>

    suspend fun fetchTransactions(op: String, limit: String, batch: String): CallResult<ApiError, ContactBankAccount>
}
