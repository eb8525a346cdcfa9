package app.ui

interface CashOutRepository {
    /**
     * Settings use bare InstitutionRecord values, unlike the Result2-wrapped calls below.
     */
    suspend fun loadSettings(): InstitutionRecord
    suspend fun saveSettings(record: InstitutionRecord)

    /**
     * The remaining calls return Result2 with ApiError as the failure type.
     */
    suspend fun listAccounts(): Result2<ApiError, List<FinancialInstitution>?>
    suspend fun fetchAccountInfo(accountId: String): Result2<ApiError, Transaction>
    suspend fun fetchLimit(currency: String): Result2<ApiError, TransactionResponse>

    suspend fun fetchTransaction(
        isCash: Boolean,
        accountId: TransferDraft?,
        currency: String?
    ): Result2<ApiError, TransactionDetails>

    suspend fun fetchStatus(accountId: String, forceRefresh: Boolean = false): Result2<ApiError, TransactionRequest>
}
