/*
 * Sends three authentication calls through an AsyncRunner, which runs each lambda against the
 * injected AuthApi. Each method returns whatever gateway.run yields for that call.
 */
package app.ui

import br.com.evlavan.model.login.ForgotPasswordResponse
import retrofit2.Response

class AuthRepository2(
    private val gateway: AsyncRunner,
    private val api: AuthApi,
) {
    /**
     * The fingerprint and changeDevice flag are passed to authenticate unchanged.
     */
    suspend fun loginChangeDevice(
        headers: Map<String, String>,
        login: String,
        password: String,
        fingerprint: String,
        changeDevice: Boolean
    ) = gateway.run(api) { it.authenticate(headers, login, password, fingerprint, changeDevice) }

    /**
     * A null captcha is forwarded as it is.
     */
    suspend fun loginWithDeviceModel(
        headers: Map<String, String>, login: String, password: String, model: String, captcha: String?
    ) = gateway.run(api) { it.login(headers, login, password, model, captcha) }

    suspend fun forgotPassword(login: String, captcha: String) =
        gateway.run(api) { it.forgotPassword(login, captcha) }
}
