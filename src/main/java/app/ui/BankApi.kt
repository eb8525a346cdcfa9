/*
 * Declares Retrofit suspend calls that POST form-encoded requests to two bank endpoints and return
 * the parsed response objects.
 */
package app.ui

import br.com.evlavan.model.bank.BankUserResponse
import br.com.evlavan.model.bank.BanksAvailableResponse

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.POST

interface BankApi {

    @FormUrlEncoded
    @POST("/tapi/app/list_available_banks/")
    suspend fun listAvailableBanks(
        @Header("TAPI-ID") tapiId: String,
        @Header("TAPI-MAC") tapiMac: String,
        @Field("tapi_nonce") tapiNonce: String
    ): BanksAvailableResponse

    @FormUrlEncoded
    @POST("/tapi/app/user/bank/")
    suspend fun getUserBank(
        @Header("TAPI-ID") tapiId: String,
        @Header("TAPI-MAC") tapiMac: String,
        @Field("tapi_nonce") tapiNonce: String
    ): BankUserResponse
}
