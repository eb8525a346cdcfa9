/*
 * Runs a login through LoginDataSource and turns the response into a Resource. The body is parsed
 * with Gson, and each failure is logged with the status code, the body, a shortened error body and
 * the user. On success, the tapi and sync tokens are saved before the parsed response is returned.
 */
package app.ui

import br.com.evlavan.model.login.LoginResponse
import com.google.gson.Gson
import com.google.gson.JsonParseException

class LoginRepository(
    private val api: LoginDataSource,
    private val logger: LoginErrorLogger,
    private val authProvider: SessionIdProvider,
    private val baseUrl: String
): LoginApi {

    private val userAgent = StringTable.decodeString(23352)

    override suspend fun login(
        user: String,
        pass: String,
        challenge: String,
        token: String,
        shouldKeepSigned: Boolean
    ): Resource<LoginResponse> {

        // A session id is fetched for each login and sent with the request.
        val tid = authProvider.getSessionId()
        val tt = api.requestWithHeaders(
            user,
            pass,
            challenge,
            token,
            tid,
            baseUrl,
            shouldKeepSigned,
        )

        // When tt is null, code becomes the text "null", since toString works on a null receiver.
        val code = tt?.code().toString()
        val empty = StringTable.decodeString(23354)

        // use reads the stream fully and closes it; a missing response or body falls back to
        // empty.
        val body =
            tt?.body()?.byteStream()?.bufferedReader()?.use { it.readText() } ?: empty
        // Parsing comes before the null and status checks, so malformed JSON returns a network
        // error without logging.
        val data = try {
            Gson().fromJson(body, LoginResponse::class.java)
        } catch (e: JsonParseException) {
            return Resource.networkError()
        }

        val errorBody = tt?.errorBody()?.byteStream()
            ?.bufferedReader()
            ?.use { it.readText() }
        // Only the first 150 characters of the error body are logged.
        val error = errorBody?.take(150) ?: empty

        if (tt == null) {
            logger.log(userAgent, StringTable.decodeString(23355), code, body, error, user)
            return Resource.error()
        }

        // An unsuccessful status or a blank body counts as a network error, not a general error.
        if (!tt.isSuccessful || body.isBlank()) {
            logger.log(userAgent, StringTable.decodeString(23357), code, body, error, user)
            return Resource.networkError()
        }

        // Missing login data in the parsed response shows up as a NullPointerException and is
        // reported as a network error.
        try {
            api.saveSessionTokens(
                data.loginData.tapi,
                data.loginData.sync
            )
        } catch (e: NullPointerException) {
            logger.log(userAgent, StringTable.decodeString(23356), code, body, error, user)
            return Resource.networkError()
        }

        return try {
            Resource.success(data)
        } catch (e: NullPointerException) {
            logger.log(userAgent, StringTable.decodeString(23356), code, body, error, user)
            return Resource.networkError()
        }
    }
}
