package app.ui

/**
 * Every call suspends and returns an ApiError on failure; a success value may still be null.
 */
interface WalletInRepository {

    suspend fun getTransactionRequest(id: String): Result2<ApiError, TransactionRequest?>
    suspend fun getAssets(): Result2<ApiError, List<AssetInfo2>?>
    suspend fun submitTransfer(transferDraft: TransferDraft, assetSymbol: String?): Result2<ApiError, TransactionDetails?>
    suspend fun getTransaction(id: String): Result2<ApiError, Transaction?>
    suspend fun getTransactionResponse(id: String): Result2<ApiError, TransactionResponse?>
}
