/*
 * A Retrofit suspend GET sends the caller's id and mac as TAPI-ID and TAPI-MAC headers and asks
 * for the v2 media type.
 */
package app.ui

import br.com.evlavan.data.model.sessionassets.SessionAssetsResponseData
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers

internal interface SessionAssetsApi {

    @GET("/api/mb/labelsinfo")
    @Headers("Accept: application/vnd.api.v2+json")
    suspend fun fetchSessionAssets(
        @Header("TAPI-ID") id: String,
        @Header("TAPI-MAC") mac: String,
    ): SessionAssetsResponseData
}
