/*
 * Retrofit declaration of a GET request that lists the blockchains for a coin symbol. The key and
 * signature are sent in TAPI headers, with an optional transaction type query parameter.
 */
package app.ui

import br.com.evlavan.walletinout.data.remote.model.BlockchainConfigResponse
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query

interface BlockchainApi {
    /**
     * Retrofit leaves out a null transactionType from the query string.
     */
    @GET(value = "/api/v1/marketplace/crypto/coin/{symbol}/blockchains")
    suspend fun fetchBlockchains(
        @Header(value = "TAPI-ID")
        apiKey: String,
        @Header(value = "TAPI-MAC") apiSignature: String,
        @Path(value = "symbol")
        coinSymbol: String,
        @Query(value = "transaction_type")
        transactionType: String?,
    ): TypedApiResponse<List<BlockchainConfigResponse>>
}
