/*
 * Declares Retrofit calls for a crypto's deposit config and its deposit addresses, each signed
 * with TAPI-ID and TAPI-MAC headers.
 */
package app.ui

import br.com.evlavan.walletinout.data.remote.model.WalletInAddressData
import br.com.evlavan.walletinout.data.remote.model.WalletInDepositsConfigData
import br.com.evlavan.walletinout.data.remote.model.WalletInResponse

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query

interface WalletInDepositApi {

    /**
     * cryptoId fills the base path segment; Retrofit leaves a null network out of the query
     * string, and the response itself may be null.
     */
    @GET("/api/crypto/deposits/{base}/config")
    suspend fun fetchDepositConfig(
        @Header("TAPI-ID") accessId: String,
        @Header("TAPI-MAC") signature: String,
        @Path("base") cryptoId: String,
        @Query("network") network: String?
    ): WalletInResponse<WalletInDepositsConfigData>?

    @GET("/api/crypto/addresses/{base}/")
    suspend fun fetchAddresses(
        @Header("TAPI-ID") accessId: String,
        @Header("TAPI-MAC") signature: String,
        @Path("base") cryptoId: String,
        @Query("network") network: String?
    ): WalletInResponse<WalletInAddressData>?
}
