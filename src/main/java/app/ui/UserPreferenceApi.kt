package app.ui

import br.com.evlavan.model.trade.PreferenceTradeResponseData
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import br.com.evlavan.model.user.PreferenceRequestBody

/**
 * The user's trade preference, signed with the TAPI id and MAC. The paths are this project's
 * own; the originals are not in the code.
 */
interface UserPreferenceApi {
    @POST("/api/user/preference/")
    suspend fun setPreference(
        @Header("TAPI-ID") tapiId: String,
        @Header("TAPI-MAC") tapiMac: String,
        @Body body: PreferenceRequestBody,
    ): Response<Unit>

    @GET("/api/user/preference/trade/")
    suspend fun getPreferenceTrade(
        @Header("TAPI-ID") tapiId: String,
        @Header("TAPI-MAC") tapiMac: String,
    ): Response<PreferenceTradeResponseData>
}
