/*
 * Sends login credentials with a session id and API key, then maps the HTTP result and the parsed
 * JSON status code to a Resource. Each failing branch logs the status, both bodies and the wallet
 * address under one tag. Only a SUCCESS status code yields login data.
 */
package app.ui

import br.com.evlavan.model.login.LoginThrowable
import br.com.evlavan.model.login.ValidateLoginData
import br.com.evlavan.model.login.ValidateLoginResponse
import br.com.evlavan.model.trade.TradeApiException
import com.google.gson.Gson
import retrofit2.Response

class LoginRepository2(
    private val api: LoginDataSource,
    private val logger: LoginErrorLogger,
    private val tokenProvider: SessionIdProvider,
    private val apiKey: String
) : LoginValidator {

    private val tag = StringTable.decodeString(7631)
    override suspend fun validateLogin(walletAddr: String, username: String, password: String, twoFACode: String): Resource<ValidateLoginData> {

        val sessionId = tokenProvider.getSessionId()

        val response = api.requestWithTokens(walletAddr, username, password, twoFACode, sessionId, apiKey)
        // With no response, code() is skipped and the string becomes "null".
        val httpStatusCode = response?.code().toString()
        // Falls back to a fixed string when there is no response or no body.
        val responseStr = response?.body()?.byteStream()?.bufferedReader()?.use { it.readText() } ?: StringTable.decodeString(7633)

        // Malformed JSON leaves data null instead of throwing, which leads to the Internal branch.
        val data = runCatching { Gson().fromJson(responseStr, ValidateLoginResponse::class.java) }.getOrNull()

        // The error body is cut to 150 characters before logging.
        val errorStr = response?.errorBody()?.byteStream()?.bufferedReader()?.use { it.readText() }?.take(150) ?: StringTable.decodeString(7633)

        return when {

            response == null -> {
                logger.log(tag, StringTable.decodeString(7634), httpStatusCode, responseStr, errorStr, walletAddr)

                Resource.error()
            }

            // Checked before the status code, so a failed HTTP call never reaches data.
            !response.isSuccessful || responseStr.isBlank() -> {

                logger.log(tag, StringTable.decodeString(7637), httpStatusCode, responseStr, errorStr, walletAddr)

                Resource.networkError()
            }
            else ->
                when (data?.statusCode) {

                    TradeApiException.TradeApiStatusCode.SUCCESS.intValue -> {

                        // data is non-null here because its status code matched.
                        Resource.success(data!!.validateLoginData)
                    }

                    TradeApiException.TradeApiStatusCode.INVALID_PARAMETER_VALUE.intValue -> {

                        logger.log(tag, StringTable.decodeString(7635), httpStatusCode, responseStr, errorStr, walletAddr)

                        Resource.networkError(LoginThrowable.Account)
                    }

                    else -> {

                        // Also taken when data is null, since a null status code matches no case.
                        logger.log(tag, StringTable.decodeString(7636), httpStatusCode, responseStr, errorStr, walletAddr)

                        Resource.networkError(LoginThrowable.Internal)
                    }
                }
        }
    }
}
