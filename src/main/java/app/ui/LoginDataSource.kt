package app.ui

import br.com.evlavan.model.login.ForgotPasswordResponse
import okhttp3.ResponseBody
import retrofit2.Response

/** Login calls and the session flags and tokens they store; [AuthDataSource] implements it. */
interface LoginDataSource {
    suspend fun requestWithTokens(
        sync: String,
        xID: String,
        tapi: String,
        sessionOrigin: String,
        client: String,
        brand: String
    ): Response<ResponseBody>

    fun setAccessCode(code: String)

    fun setFingerPrintEnabled(enabled: Boolean)

    fun isFingerPrintEnabled(): Boolean

    suspend fun saveSessionTokens(tapi: String, sync: String)

    suspend fun requestWithHeaders(
        sync: String,
        xID: String,
        tapi: String,
        sessionOrigin: String,
        client: String,
        brand: String,
        force: Boolean
    ): Response<ResponseBody>

    suspend fun forgotPassword(deviceId: String, deviceName: String): Response<ForgotPasswordResponse>
}
