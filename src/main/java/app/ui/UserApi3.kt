/*
 * Declares the Retrofit endpoints for user account data: info, balance, fees, fee level, reports,
 * terms acceptance and evaluations. Every method is a suspend call that sends the TAPI-ID and
 * TAPI-MAC headers. Retrofit generates the implementation and converts each response body into the
 * declared return type.
 */
package app.ui

import br.com.evlavan.model.user.EvaluationData
import br.com.evlavan.model.user.EvaluationGradesResponse
import br.com.evlavan.model.user.PeriodsResponse
import br.com.evlavan.model.user.SendEvaluationResponse
import br.com.evlavan.model.user.UserBalanceResponse
import br.com.evlavan.model.user.UserFeeLevelResponse
import br.com.evlavan.model.user.UserFeesResponse
import br.com.evlavan.model.user.UserInfoResponse
import br.com.evlavan.model.user.UserReportsResponse
import br.com.evlavan.model.user.YieldResponse

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface UserApi3 {
    /**
     * Form-encoded, so the nonce travels in the request body rather than the URL. A leading slash
     * in each path resolves it against the base URL's host root, dropping any base path.
     */
    @FormUrlEncoded
    @POST(value = "/tapi/user/info/")
    suspend fun getUserInfo(
        @Header("TAPI-ID") tapiId: String,
        @Header("TAPI-MAC") tapiMac: String,
        @Field("tapi_nonce") tapiNonce: String
    ): UserInfoResponse

    /**
     * The fixed Accept header asks for the v2 media type on this endpoint only.
     */
    @FormUrlEncoded
    @Headers(*arrayOf("Accept: application/vnd.api.v2+json"))
    @POST(value = "/tapi/user/balance/")
    suspend fun getUserBalance(
        @Header("TAPI-ID") tapiId: String,
        @Header("TAPI-MAC") tapiMac: String,
        @Field("tapi_nonce") tapiNonce: String,
        @Field("pair") pair: String
    ): UserBalanceResponse

    /**
     * A GET request carries no form fields, so pair goes in the query string here, unlike in
     * getUserBalance.
     */
    @GET(value = "/api/user/fees/")
    suspend fun getUserFees(
        @Header("TAPI-ID") tapiId: String,
        @Header("TAPI-MAC") tapiMac: String,
        @Query("pair") pair: String
    ): UserFeesResponse

    /**
     * Retrofit omits a form field whose value is null, so year or month can be left out of the
     * request body entirely.
     */
    @FormUrlEncoded
    @POST(value = "/api/user/reports/{report_type}/")
    suspend fun getUserReports(
        @Path("report_type") reportType: String,
        @Header("TAPI-ID") tapiId: String,
        @Header("TAPI-MAC") tapiMac: String,
        @Field("year") year: String?,
        @Field("month") month: String?
    ): YieldResponse<UserReportsResponse>

    @GET(value = "/api/user/reports/periods/")
    suspend fun getReportPeriods(
        @Header("TAPI-ID") tapiId: String,
        @Header("TAPI-MAC") tapiMac: String
    ): YieldResponse<PeriodsResponse>

    /**
     * Returning Response<Unit> lets the caller read the status code. The methods that return bare
     * types instead throw HttpException on a non-2xx status.
     */
    @FormUrlEncoded
    @POST(value = "/api/user/tos/accept/")
    suspend fun acceptTos(
        @Header("TAPI-ID") tapiId: String,
        @Header("TAPI-MAC") tapiMac: String,
        @Field("version") version: String
    ): Response<Unit>

    @GET(value = "/api/user/fees/level/")
    suspend fun getFeeLevel(
        @Header("TAPI-ID") tapiId: String,
        @Header("TAPI-MAC") tapiMac: String
    ): UserFeeLevelResponse

    /**
     * evaluationData is converted by the Retrofit converter into the whole request body, not into
     * form fields.
     */
    @POST(value = "/evaluation/")
    suspend fun sendEvaluation(
        @Header("TAPI-ID") tapiId: String,
        @Header("TAPI-MAC") tapiMac: String,
        @Body evaluationData: EvaluationData
    ): SendEvaluationResponse

    @GET(value = "/evaluation/grades/")
    suspend fun getEvaluationGrades(
        @Header("TAPI-ID") tapiId: String,
        @Header("TAPI-MAC") tapiMac: String
    ): EvaluationGradesResponse
}
