/*
 * Declares Retrofit suspend calls for listing assets, fetching a symbol's labels and label names,
 * and adding or removing its favorite label, each returning an AssetResponse wrapper. All calls
 * but getAssets take TAPI-ID and TAPI-MAC header values from the caller on every call.
 */
package app.ui

import br.com.evlavan.model.asset.AssetData
import br.com.evlavan.model.asset.AssetResponse
import br.com.evlavan.model.asset.Assets
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface AssetLabelApi {
    companion object {
        val baseUrl: String? = null
    }

    @GET("api/mb/assets/")
    @Headers("Accept: application/vnd.api.v2+json")
    suspend fun getAssets(): AssetResponse<Assets>

    /**
     * Symbols travel as a query parameter on the same path as getAssets, which sends no extra
     * headers.
     */
    @GET("api/mb/assets/")
    @Headers("Accept: application/vnd.api.v2+json")
    suspend fun getAssetsBySymbols(@Header("TAPI-ID") def: String, @Header("TAPI-MAC") tapiMAC: String, @Query("symbols") symbols: String): AssetResponse<Assets>

    /**
     * The leading slash makes Retrofit resolve this path from the host root, ignoring any path
     * part of the base URL, unlike the two asset-list calls.
     */
    @GET("/api/assets/{symbol}/labels/")
    suspend fun getAssetLabels(@Header("TAPI-ID") def: String, @Header("TAPI-MAC") tapiMAC: String, @Path("symbol") symbol: String): AssetResponse<List<String>>

    @GET("/api/assets/labels/{symbol}/")
    @Headers("Accept: application/vnd.api.v2+json")
    suspend fun getLabelNames(@Header("TAPI-ID") def: String, @Header("TAPI-MAC") tapiMAC: String, @Path("symbol") symbol: String): AssetResponse<List<AssetData>>

    /**
     * Removal and addition share one path and differ only by HTTP method; Content-Type is a
     * caller-supplied header because neither call declares a body.
     */
    @DELETE("/api/assets/{symbol}/labels/favorite/")
    suspend fun removeFavoriteLabel(@Header("TAPI-ID") def: String, @Header("TAPI-MAC") tapiMAC: String, @Path("symbol") symbol: String, @Header("Content-Type") contentType: String): AssetResponse<Unit>

    @POST("/api/assets/{symbol}/labels/favorite/")
    suspend fun addFavoriteLabel(@Header("TAPI-ID") def: String, @Header("TAPI-MAC") tapiMAC: String, @Path("symbol") symbol: String, @Header("Content-Type") contentType: String): AssetResponse<Unit>
}
