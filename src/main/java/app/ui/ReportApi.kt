/*
 * Retrofit endpoints for fetching report periods and posting an IR report. Both calls send the
 * TAPI-ID and TAPI-MAC headers that the caller supplies. The companion computes DEFAULT once,
 * during its initialization.
 */
package app.ui

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

public interface ReportApi {

    @GET("/api/user/reports/periods/")
    public suspend fun getReportPeriods(
        @Header("TAPI-ID") tapiId: String,
        @Header("TAPI-MAC") tapiMac: String,
    ): WalletStatusApiResponse

    @POST("/api/user/reports/ir/")
    public suspend fun postIrReport(
        @Body request: ConsentRequest,
        @Header("TAPI-ID") tapiId: String,
        @Header("TAPI-MAC") tapiMac: String,
    ): ApiResponse

    public companion object {
        public val DEFAULT: NotificationKeys = createDefault()
        /**
         * Both are declared val and initialized to null, so they always read null.
         */
        public val apiId: String? = null
        public val apiMac: String? = null

        private fun createDefault(): NotificationKeys {
            StringTable.decodeBigIntegerArray(ReportApi::class.java, 1200)
            return NotificationKeys
        }
    }
}
