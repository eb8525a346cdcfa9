/*
 * Pix operations return CallResult, which holds either an ApiError or the payload; every payload
 * except the transaction status may be null.
 */
package app.ui

interface WalletInRepository {

    suspend fun searchPixKey(pixKey: String): CallResult<ApiError, TransactionRequest?>
    suspend fun getInstitutions(): CallResult<ApiError, List<FinancialInstitution>?>
    suspend fun createPixTransaction(request: TransferDraft, token: String): CallResult<ApiError, TransactionDetails?>
    suspend fun searchPixQrCode(emvCode: String): CallResult<ApiError, Transaction?>
    suspend fun getPixTransactionStatus(transactionId: String): CallResult<ApiError, TransactionResponse>
}
