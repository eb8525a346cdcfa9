/*
 * Declares Retrofit calls that create, update, delete and list bank accounts at
 * /tapi/bankaccount/, with the HTTP verb choosing the operation. Every call sends TAPI-ID and
 * TAPI-MAC headers and a nonce. The three write calls also add X-TOKEN, sync-id and session-id
 * headers and put their data in a form-encoded body. Each suspend call returns the converted
 * response body, and Retrofit throws on a non-2xx status.
 */
package app.ui

import br.com.evlavan.model.bankAccount.BankAccountResponse
import br.com.evlavan.model.bankAccount.ListBankAccountResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT

interface BankAccountApi3 {

    /**
     * Update sends the account id plus every field. Retrofit leaves a null cpfCnpj out of the
     * body, and account_type is sent as a String here but as an Int in createBankAccount.
     */
    @FormUrlEncoded
    @PUT("/tapi/bankaccount/")
    suspend fun updateBankAccount(
        @Header("TAPI-ID") tapiId: String,
        @Header("TAPI-MAC") tapiMac: String,
        @Header("X-TOKEN") token: String,
        @Header("sync-id") syncId: String,
        @Header("session-id") sessionId: String,
        @Field("tapi_nonce") tapiNonce: String,
        @Field("id") id: Int,
        @Field("bank_id") bankId: Int,
        @Field("branch") branchNumber: String,
        @Field("account") accountNumber: String,
        @Field("cpfcnpj") cpfCnpj: String?,
        @Field("account_type") accountType: String,
        @Field("account_holder") holderName: String,
        @Field("joint_account") isJointAccountHolders: String
    ): BankAccountResponse

    @FormUrlEncoded
    @POST("/tapi/bankaccount/")
    suspend fun createBankAccount(
        @Header("TAPI-ID") tapiId: String,
        @Header("TAPI-MAC") tapiMac: String,
        @Header("X-TOKEN") token: String,
        @Header("sync-id") syncId: String,
        @Header("session-id") sessionId: String,
        @Field("tapi_nonce") tapiNonce: String,
        @Field("bank_id") bankId: Int,
        @Field("branch") branchNumber: String,
        @Field("account_holder") holderName: String,
        @Field("account") accountNumber: String,
        @Field("cpfcnpj") cpfCnpj: String?,
        @Field("joint_account") isJointAccountHolders: String,
        @Field("account_type") accountType: Int
    ): BankAccountResponse

    @FormUrlEncoded
    @HTTP(path = "/tapi/bankaccount/", method = "DELETE", hasBody = true)
    suspend fun deleteBankAccount(
        @Header("TAPI-ID") tapiId: String,
        @Header("TAPI-MAC") tapiMac: String,
        @Field("tapi_nonce") tapiNonce: String,
        @Header("X-TOKEN") token: String,
        @Header("sync-id") syncId: String,
        @Header("session-id") sessionId: String,
        @Field("id") accountId: Int
    ): BankAccountResponse

    /**
     * A GET has no form body, so the nonce goes out as a tapi_nonce header, and no X-TOKEN or
     * session headers are sent.
     */
    @GET("/tapi/bankaccount/")
    suspend fun listBankAccounts(
        @Header("TAPI-ID") tapiId: String,
        @Header("TAPI-MAC") tapiMac: String,
        @Header("tapi_nonce") tapiNonce: String
    ): ListBankAccountResponse
}
