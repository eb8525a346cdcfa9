package app.ui

import br.com.evlavan.model.login.LoginResponse

/**
 * Declares a suspending login call whose outcome comes back wrapped in a Resource.
 */
internal interface LoginApi {

    suspend fun login(username: String, password: String, deviceId: String, clientId: String, rememberMe: Boolean): Resource<LoginResponse>
}
