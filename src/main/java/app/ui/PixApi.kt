/*
 * Declares the Retrofit endpoints for the PIX flow: listing financial institutions, searching by
 * key or by QR code, creating a transaction and polling its status. Each call is a suspend
 * function returning Response, so an HTTP error status comes back as a value for the caller to
 * check rather than as a thrown exception.
 */
package app.ui

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface PixApi {
    @GET("/api/v2/pix/financial-institutions")
    suspend fun listFinancialInstitutions(): Response<List<FinancialInstitution>>

    @POST("/api/v2/pix/transaction/key/search")
    suspend fun searchPixKey(@Body transactionParamsDraft: TierRequest): Response<TransactionRequest>

    @POST("/api/v2/pix/transaction/qrcode/search")
    suspend fun searchPixQrCode(@Body transactionParamsDraft: EmvCode): Response<Transaction>

    /**
     * Also needs the embedded auth token, sent as the mb-auth-embedded-token header next to the
     * draft body.
     */
    @POST("/api/v2/pix/transactions")
    suspend fun createPixTransaction(
        @Header("mb-auth-embedded-token") token: String,
        @Body pixTransactionDetailsParams: TransferDraft
    ): Response<TransactionDetails>

    @GET("/api/v2/pix/transactions/{transactionId}/status")
    suspend fun getPixTransactionStatus(@Path("transactionId") transactionId: String): Response<TransactionResponse>

    companion object {
        @JvmField
        val pixSource = AppKeys
        @JvmField
        val firstString: String? = null
        @JvmField
        val secondString: String? = null
        @JvmField
        val thirdString: String? = null
        @JvmField
        val fourthString: String? = null
        @JvmField
        val fifthString: String? = null
    }
}
