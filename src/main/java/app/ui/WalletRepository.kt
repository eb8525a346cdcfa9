package app.ui

import br.com.evlavan.model.portfolio.PortfolioResponse
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

/**
 * The user's portfolio, signed with the TAPI id and MAC, with or without its assets and orders.
 */
interface WalletRepository {
    @GET("/api/v2/portfolio")
    suspend fun fetchPortfolio(
        @Header("TAPI-ID") tapId: String,
        @Header("TAPI-MAC") signature: String,
        @Query("include_assets") includeAssets: Boolean,
        @Query("include_orders") includeOrders: Boolean,
    ): PortfolioResponse
}
