package app.ui

import br.com.evlavan.shared.ticker.data.model.TickerResponse
import br.com.evlavan.shared.ticker.data.model.TickersResponse
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query

interface TickerService {

    /**
     * Both calls request version 2 of the API through the Accept header. The pairs value is sent
     * as one query string.
     */
    @Headers("Accept: application/vnd.api.v2+json")
    @GET("/api/tickers/")
    suspend fun getTickers(
        @Query("pairs") pairs: String?
    ): TickersResponse

    @Headers("Accept: application/vnd.api.v2+json")
    @GET("/api/{symbol}/ticker/")
    suspend fun getTicker(
        @Path("symbol") symbol: String?
    ): TickerResponse

}
