/*
 * Adapts login calls and local session state behind LoginDataSource. The two request methods build
 * a small map of device fields from the caller's values and pass it, with the remaining arguments,
 * to api. The flag and token methods only forward to userSession or networkSession. No state is
 * held here besides the three injected collaborators, so callers decide the order in which these
 * run.
 */
package app.ui

import br.com.evlavan.core.session.NetworkSession
import br.com.evlavan.core.session.UserSession
import br.com.evlavan.model.login.ForgotPasswordResponse
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * Implements LoginDataSource. Network calls go through api, and flags and tokens are stored on the two
 * sessions.
 */
class AuthDataSource(
    private val api: AuthRepository2,
    private val userSession: UserSession,
    private val networkSession: NetworkSession
) : LoginDataSource {
    override suspend fun requestWithTokens(
        sync: String,
        xID: String,
        tapi: String,
        sessionOrigin: String,
        client: String,
        brand: String
    ): Response<ResponseBody> {
        // client and brand travel inside the map, while sync, xID, tapi and sessionOrigin are
        // passed to loginWithDeviceModel as separate arguments.
        val deviceData = mapOf(
            StringTable.decodeString(29763) to client,
            StringTable.decodeString(29764) to brand
        )
        return api.loginWithDeviceModel(
            deviceData,
            sync,
            xID,
            tapi,
            sessionOrigin
        )
    }

    override fun setAccessCode(code: String) {
        userSession.setAccessCode(code)
    }

    override fun setFingerPrintEnabled(enabled: Boolean) {
        userSession.setFingerPrintEnabled(enabled)
    }

    override fun isFingerPrintEnabled(): Boolean {
        return userSession.isFingerPrintEnabled()
    }

    /**
     * Writes tapi before sync on networkSession, with no check for empty values.
     */
    override suspend fun saveSessionTokens(tapi: String, sync: String) {
        networkSession.setTapi(tapi)
        networkSession.setSync(sync)
    }

    override suspend fun requestWithHeaders(
        sync: String,
        xID: String,
        tapi: String,
        sessionOrigin: String,
        client: String,
        brand: String,
        force: Boolean
    ): Response<ResponseBody> {
        // Unlike requestWithTokens, tapi goes inside the map here rather than as its own argument.
        // force is passed straight through to loginChangeDevice.
        val deviceData = mapOf(
            StringTable.decodeString(29759) to tapi,
            StringTable.decodeString(29760) to client,
            StringTable.decodeString(29761) to brand
        )
        return api.loginChangeDevice(
            deviceData,
            sync,
            xID,
            sessionOrigin,
            force
        )
    }

    /**
     * Forwards both values unchanged and returns api's response as is.
     */
    override suspend fun forgotPassword(
        deviceId: String,
        deviceName: String
    ): Response<ForgotPasswordResponse> {
        return api.forgotPassword(
            deviceId,
            deviceName
        )
    }
}
