package app.ui

/**
 * Each call suspends; failure comes back as the ApiError side of Result2.
 */
interface RemoteQueryApi {
    suspend fun fetchProfile(subject: String): Result2<ApiError, ResultPair>

    suspend fun fetchSettings(query: String, fetch: Boolean?): Result2<ApiError, CashOutScreenState>

    suspend fun fetchBalance(op: String, limit: String): Result2<ApiError, ResultPair>

    /** The user's saved contacts, looked up with no document. */
    suspend fun fetchWalletStatus(): Result2<ApiError, CashOutScreenState>

    suspend fun fetchTransactions(op: String, limit: String, batch: String): Result2<ApiError, BankAccount2>
}
