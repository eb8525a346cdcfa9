/*
 * Declares Retrofit endpoints for the sign-in flow: password recovery, login, device
 * authentication and a contextual analysis lookup. All are suspend POST calls, and all but
 * forgotPassword take caller-built headers through a header map.
 */
package app.ui

import br.com.evlavan.data.model.analysis.ConTextualAnalysis
import br.com.evlavan.model.login.ForgotPasswordResponse
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.HeaderMap
import retrofit2.http.POST

/**
 * Methods returning Response do not throw on HTTP error codes, so callers check isSuccessful;
 * contextualAnalysis returns the parsed body and throws on a non-2xx reply.
 */
interface AuthApi {
    @FormUrlEncoded
    @POST("/api/user/password/forgot/")
    suspend fun forgotPassword(
        @Field("cpfcnpj") cpf: String,
        @Field("g-recaptcha-response") token: String,
    ): Response<ForgotPasswordResponse>

    /**
     * A null token leaves the g-recaptcha-response field out of the form.
     */
    @FormUrlEncoded
    @POST("/tapi/app/login/")
    suspend fun login(
        @HeaderMap headers: Map<String, String>,
        @Field("login") login: String,
        @Field("password") password: String,
        @Field("modelo") model: String,
        @Field("g-recaptcha-response") token: String?,
    ): Response<ResponseBody>

    @FormUrlEncoded
    @POST("/tapi/app/authentication/")
    suspend fun authenticate(
        @HeaderMap headers: Map<String, String>,
        @Field("login") login: String,
        @Field("password") password: String,
        @Field("fp") fp: String,
        @Field("is_changing_device") isChangingDevice: Boolean,
    ): Response<ResponseBody>

    @POST("/api/user/contextual-analysis/")
    suspend fun contextualAnalysis(
        @HeaderMap headers: Map<String, String>
    ): ConTextualAnalysis
}
