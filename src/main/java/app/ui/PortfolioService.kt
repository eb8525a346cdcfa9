/*
 * Retrofit generates the implementation of these three GET calls. Each suspend method returns the
 * parsed TypedApiResponse when called from a coroutine.
 */
package app.ui

import br.com.evlavan.portfolio.data.remote.model.PortfolioCategoryResponse
import br.com.evlavan.portfolio.data.remote.model.PortfolioResponse
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The signed portfolio calls of [PortfolioRepository]: the whole portfolio, its categories and one
 * category. Each call carries the TAPI id and signature as headers.
 */
interface PortfolioService {

    /**
     * The leading slash resolves the path from the host root, dropping any path on the base URL.
     * Boolean queries are sent as true or false.
     */
    @GET("/api/v2/portfolio")
    suspend fun portfolio(
        @Header("TAPI-ID") tapiId: String,
        @Header("TAPI-MAC") mac: String,
        @Query("references") references: Boolean,
        @Query("order_history") orderHistory: Boolean,
    ): TypedApiResponse<PortfolioResponse>

    @GET("/api/v2/portfolio/categories")
    suspend fun categories(
        @Header("TAPI-ID") tapiId: String,
        @Header("TAPI-MAC") mac: String,
        @Query("references") references: Boolean,
    ): TypedApiResponse<List<PortfolioCategoryResponse>>

    /**
     * category fills the {category} segment and is URL-encoded by Retrofit. subClassSlug is
     * non-null, so it is always sent.
     */
    @GET("/api/v2/portfolio/categories/{category}")
    suspend fun category(
        @Header("TAPI-ID") tapiId: String,
        @Header("TAPI-MAC") mac: String,
        @Path("category") category: String,
        @Query("sub_class_slug") subClassSlug: String,
        @Query("references") references: Boolean,
        @Query("order_history") orderHistory: Boolean,
    ): TypedApiResponse<PortfolioCategoryResponse>
}
