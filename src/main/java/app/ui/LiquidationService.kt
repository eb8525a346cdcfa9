/*
 * A Retrofit interface with one suspend GET that fetches close-out data for a symbol, sending
 * TAPI-ID and TAPI-MAC headers.
 */
package app.ui

import br.com.evlavan.model.liquidation.LiquidationResponse
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

interface LiquidationService {

    /**
     * Retrofit puts the symbol argument in place of {symbol}.
     */
    @GET("/prekapi/closeout-data/{symbol}")
    suspend fun fetchCloseoutData(
        @Header("TAPI-ID") tapiId: String,
        @Header("TAPI-MAC") tapiMac: String,
        @Path("symbol") symbol: String
    ): LiquidationResponse

}
