package app.ui

interface CashOutRepository {
    /**
     * Settings use bare InstitutionRecord values, unlike the CallResult-wrapped calls below.
     */
    suspend fun loadSettings(): InstitutionRecord
    suspend fun saveSettings(record: InstitutionRecord)

    /**
     * The remaining calls return CallResult with ApiError as the failure type.
     */
    suspend fun listAccounts(): CallResult<ApiError, List<FinancialInstitution>?>
    suspend fun fetchAccountInfo(accountId: String): CallResult<ApiError, Transaction>
    suspend fun fetchLimit(currency: String): CallResult<ApiError, TransactionResponse>

    suspend fun fetchTransaction(
        isCash: Boolean,
        accountId: TransferDraft?,
        currency: String?
    ): CallResult<ApiError, TransactionDetails>

    suspend fun fetchStatus(accountId: String, forceRefresh: Boolean = false): CallResult<ApiError, TransactionRequest>
}
