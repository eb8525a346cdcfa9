package app.ui

/**
 * Every call suspends and returns an ApiError on failure; a success value may still be null.
 */
interface WalletInRepository {

    suspend fun searchPixKey(pixKey: String): Result2<ApiError, TransactionRequest?>
    suspend fun getInstitutions(): Result2<ApiError, List<FinancialInstitution>?>
    suspend fun createPixTransaction(request: TransferDraft, token: String): Result2<ApiError, TransactionDetails?>
    suspend fun searchPixQrCode(emvCode: String): Result2<ApiError, Transaction?>
    suspend fun getPixTransactionStatus(transactionId: String): Result2<ApiError, TransactionResponse>
}
