package app.ui

import br.com.evlavan.model.deposit.DepositHistoryResponse
import br.com.evlavan.model.deposit.GenericDepositResponse
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

/**
 * Deposit history API: one page of the user's deposits, signed with TAPI-ID and TAPI-MAC.
 */
interface DepositHistoryApi {
    @GET("/deposit/history/")
    suspend fun fetchDepositHistory(
        @Header("TAPI-ID") tapiId: String,
        @Header("TAPI-MAC") tapiMac: String,
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int
    ): GenericDepositResponse<DepositHistoryResponse>
}
