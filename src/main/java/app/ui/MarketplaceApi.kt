/*
 * Retrofit interface for two GET endpoints that list marketplace products. Both take the same
 * paging, sorting and filter queries. The logged variant also sends the TAPI-ID and TAPI-MAC
 * headers. Retrofit leaves out any query or header whose argument is null.
 */
package app.ui

import br.com.evlavan.data.model.fixedIncome.MarketplaceResponseData

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface MarketplaceApi {

    /**
     * limit and offset are non-null Ints, so every request sends them; the nullable filters are
     * dropped when null.
     */
    @GET("/api/v1/marketplace/product/unlogged")
    suspend fun fetchUnloggedProducts(
        @Query("type") productType: String?,
        @Query("limit") limitSize: Int,
        @Query("offset") startOffset: Int,
        @Query("sort") sortField: String?,
        @Query("order") sortOrder: String?,
        @Query("favorite") favoritesOnly: Boolean?,
        @Query("search") searchTerm: String?,
        @Query("symbol") symbol: String?
    ): Response<MarketplaceResponseData>

    /**
     * Same query set as the unlogged call, plus the two identity headers.
     */
    @GET("/api/v1/marketplace/product/logged")
    suspend fun fetchLoggedProducts(
        @Header("TAPI-ID") apiKey: String?,
        @Header("TAPI-MAC") signature: String?,
        @Query("type") productType: String?,
        @Query("limit") limitSize: Int,
        @Query("offset") startOffset: Int,
        @Query("sort") sortField: String?,
        @Query("order") sortOrder: String?,
        @Query("favorite") favoritesOnly: Boolean?,
        @Query("search") searchTerm: String?,
        @Query("symbol") symbol: String?
    ): Response<MarketplaceResponseData>
}
