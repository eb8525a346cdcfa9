/*
 * Retrofit declares the list, delete and create alert calls. No path has a leading slash, so each
 * one resolves below the base URL's path.
 */
package app.ui

import br.com.evlavan.model.wallet.AlertDataResponse
import br.com.evlavan.model.wallet.AlertResponse
import br.com.evlavan.model.wallet.CreateAlertBody
import br.com.evlavan.model.wallet.DeleteResponse
import br.com.evlavan.model.wallet.ItemResponse
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/** The price-alert endpoints, each signed with the TAPI headers (used by [AlertRepository] and [WalletItemsPagingSource]). */
interface PriceAlertApi {
    /**
     * page and size are always sent. A null base, pair or sort is left out of the query.
     */
    @GET("api/user/alerts/")
    suspend fun listAlerts(
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("base") base: String?,
        @Query("pair") pair: String?,
        @Query("sort") sort: String?,
        @Header("TAPI-ID") tapiId: String,
        @Header("TAPI-MAC") tapiMac: String,
    ): AlertResponse<AlertDataResponse>

    @DELETE("api/user/alerts/{id}/")
    suspend fun deleteAlert(
        @Path("id") id: Int,
        @Header("TAPI-ID") tapiId: String,
        @Header("TAPI-MAC") tapiMac: String,
    ): AlertResponse<DeleteResponse>

    /**
     * The body is serialized by the Retrofit converter in use. The trailing slash on these paths
     * is part of each request URL.
     */
    @POST("api/user/alerts/")
    suspend fun createAlert(
        @Body body: CreateAlertBody,
        @Header("TAPI-ID") tapiId: String,
        @Header("TAPI-MAC") tapiMac: String,
    ): AlertResponse<ItemResponse>
}
