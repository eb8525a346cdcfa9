/*
 * Builds signed requests for UserApi and reduces the replies to what VerificationApi returns. Each
 * call first gets an id and mac from LegacyRequestSigner. signPayload signs a fixed string joined
 * to the Gson JSON of the request body. signQuery signs one fixed string. The three
 * device-authorization calls build a TokenRequest from Build.ID and a cleaned Build.MODEL.
 * generateReconHash calls the API directly, while the rest go through AsyncRunner.run and turn a
 * null result into a default.
 */
package app.ui

import android.os.Build

import br.com.evlavan.data.model.token.TokenRequest
import br.com.evlavan.model.token.TokenResponse

import com.google.gson.Gson

import java.net.HttpURLConnection

import retrofit2.HttpException

internal class TokenRepositoryImpl(private val tokenApi: UserApi,
                          private val credentialProvider: LegacyRequestSigner,
                          private val requestExecutor: AsyncRunner,
                          private val gson: Gson) : VerificationApi {

    companion object {
        const val UNSET = 0

        init {
            // Class-level setup for the HiddenStrings string lookups used below.
            HiddenStrings.decodeString(TokenRepositoryImpl::class.java, 1335)
        }
    }

    override suspend fun generateReconHash(firstReconHash: String,
                                         currentDeviceIdHash: String, digits: String, reconHash: String): Pair<Int,String?> {
        val deviceId = Build.ID
        val model = Build.MODEL
        val regex = HiddenStrings.decodeString(5133).toRegex()
        val replacement = HiddenStrings.decodeString(5134)
        // Every match of the regex in the model is replaced. The same replacement string is also
        // the first TokenRequest field and one header value.
        val deviceName: String = model.replace(regex, replacement)
        val client = HiddenStrings.decodeString(5135)
        val tokenRequest = TokenRequest(replacement, deviceId, deviceName, client)
        // The signed text uses Gson's JSON of the same TokenRequest that is sent as the body, so
        // changing TokenRequest's fields changes what gets signed.
        val payload = HiddenStrings.decodeString(5136).plus(
                gson.toJson(tokenRequest))
        val auth = credentialProvider.signPayload(payload)

        val headers =  mapOf(
                HiddenStrings.decodeString(5137) to digits,
                HiddenStrings.decodeString(5138) to reconHash,
                HiddenStrings.decodeString(5139) to currentDeviceIdHash,
                HiddenStrings.decodeString(5140) to firstReconHash,
                HiddenStrings.decodeString(5141) to replacement,
                HiddenStrings.decodeString(5142) to auth.id,
                HiddenStrings.decodeString(5143) to auth.mac)

        // Only HttpException is caught here, so any other exception reaches the caller. A null
        // reply becomes (400, null).
        return try {
            val tokenSevenResponse: TokenResponse? = tokenApi.authorizeDevice(headers, tokenRequest)
            tokenSevenResponse?.let {
                it.statusCode to it.responseData.reconHash
            } ?: kotlin.Pair(HttpURLConnection.HTTP_BAD_REQUEST, null)
        } catch (error: HttpException) {
            // For example, an error reply with status 401 yields (401, null).
            error.code() to null
        }
    }

    override suspend fun checkReconHash(reconHash: String): Pair<Int, String?> {
        // The signature covers only a fixed string, not reconHash. reconHash goes to the API as a
        // separate argument.
        val auth = credentialProvider.signQuery(HiddenStrings.decodeString(5104))
        val headerValue = HiddenStrings.decodeString(5106)
        // The same headerValue is sent under two different keys.
        val headers =  mapOf(
                HiddenStrings.decodeString(5105) to headerValue,
                HiddenStrings.decodeString(5107) to headerValue,
                HiddenStrings.decodeString(5108) to auth.id,
                HiddenStrings.decodeString(5109) to auth.mac)
        val tokenFourthResponse = requestExecutor.run(tokenApi) {
            it.getDeviceAuthorization(headers, reconHash)
        }
        // A null result from the runner becomes (400, null), the same fallback that
        // generateReconHash uses.
        return tokenFourthResponse?.let {
            it.statusCode to tokenFourthResponse.responseData.reconHash
        } ?: kotlin.Pair(HttpURLConnection.HTTP_BAD_REQUEST, null)
    }

    override suspend fun verifyAuthorization(reconHash: String, currentDeviceIdHash: String, digits: String, firstReconHash: String): Boolean {
        val deviceId = Build.ID
        val model = Build.MODEL
        val regex = HiddenStrings.decodeString(5113).toRegex()
        val replacement = HiddenStrings.decodeString(5114)
        val deviceName: String = model.replace(regex, replacement)
        val client = HiddenStrings.decodeString(5115)
        val request = TokenRequest(replacement, deviceId, deviceName, client)
        val payload = HiddenStrings.decodeString(5116).plus(gson.toJson(request))
        val auth = credentialProvider.signPayload(payload)
        val headers =  mapOf(
                HiddenStrings.decodeString(5117) to digits,
                HiddenStrings.decodeString(5118) to firstReconHash,
                HiddenStrings.decodeString(5119) to reconHash,
                HiddenStrings.decodeString(5120) to currentDeviceIdHash,
                HiddenStrings.decodeString(5121) to replacement,
                HiddenStrings.decodeString(5122) to auth.id,
                HiddenStrings.decodeString(5123) to auth.mac)
        val tokenEightResponse = requestExecutor.run(tokenApi) {
            it.updateDeviceAuthorization(headers, request)
        }
        // Returns false when the reply, its responseData or its authorized flag is null.
        return tokenEightResponse?.responseData?.authorized ?: false
    }

    /**
     * Signs a fixed query and returns only responseData. It returns null when the runner yields no
     * reply.
     */
    override suspend fun fetchProfile(): VerificationRequest? {
        val auth = credentialProvider.signQuery(HiddenStrings.decodeString(5127))
        return requestExecutor.run(tokenApi) {
            it.getVerificationInfo(auth.id, auth.mac)
        }?.responseData
    }

    override suspend fun submitPayload(phone: String): TwoStepResponse? {
        val body = ReconBody(phone)
        val requestBody = gson.toJson(body)
        // Signs the fixed string joined to the JSON of ReconBody(phone), and the same body object
        // is then sent.
        val auth = credentialProvider.signPayload(HiddenStrings.decodeString(5125).plus(requestBody))
        return requestExecutor.run(tokenApi) {
            it.submitTwoStep(auth.id, auth.mac, body)
        }?.responseData
    }

    override suspend fun fetchSession(): TwoStepResponse? {
        // Works like fetchProfile, with a different fixed query string and endpoint.
        val auth = credentialProvider.signQuery(HiddenStrings.decodeString(5129))
        return requestExecutor.run(tokenApi) {
            it.getTwoStep(auth.id, auth.mac)
        }?.responseData
    }

}
