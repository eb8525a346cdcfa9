/*
 * Builds signed calls to the user and preference endpoints. Each function first gets an auth value
 * from the LegacyRequestSigner over a decoded string, sometimes with ordered parameters or a JSON
 * payload added. It then hands an API instance to the AsyncRunner, whose lambda forwards auth.id
 * and auth.mac, and sometimes auth.nonce, together with the request data. No state is kept between
 * calls beyond the injected collaborators.
 */
package app.ui

import br.com.evlavan.model.trade.PreferenceTradeResponseData
import br.com.evlavan.model.user.EvaluationData
import br.com.evlavan.model.user.EvaluationGradesResponse
import br.com.evlavan.model.user.PeriodsResponse
import br.com.evlavan.model.user.PreferenceRequestBody
import br.com.evlavan.model.user.SendEvaluationResponse
import br.com.evlavan.model.user.UserBalanceResponse
import br.com.evlavan.model.user.UserFeeLevelResponse
import br.com.evlavan.model.user.UserFeesResponse
import br.com.evlavan.model.user.UserInfoResponse
import br.com.evlavan.model.user.UserReportsResponse
import br.com.evlavan.model.user.YieldResponse

import com.google.gson.Gson

import retrofit2.Response

/**
 * userApi serves most calls and preferenceApi serves only setPreference and getPreferenceTrade;
 * gson turns request bodies into the text that gets signed.
 */
@Suppress("LongParameterList", "TooManyFunctions")
class UserRemoteDataSource(
    private val userApi: UserApi3,
    private val requestFactory: LegacyRequestSigner,
    private val callExecutor: AsyncRunner,
    private val gson: Gson,
    private val preferenceApi: UserPreferenceApi
) {
    /**
     * signQuery results are used only for id and mac here; no nonce is forwarded.
     */
    suspend fun getFeeLevel(): UserFeeLevelResponse {
        val auth = requestFactory.signQuery(HiddenStrings.decodeString(41900))
        return callExecutor.run(userApi) {
            it.getFeeLevel(auth.id, auth.mac)
        }
    }

    suspend fun getUserInfo(): UserInfoResponse {
        // signRequest with null parameters; its nonce is forwarded, unlike the signQuery-based
        // calls.
        val auth = requestFactory.signRequest(HiddenStrings.decodeString(41896), null)
        return callExecutor.run(userApi) {
            it.getUserInfo(auth.id, auth.mac, auth.nonce)
        }
    }

    suspend fun getUserBalance(): UserBalanceResponse {
        // The single parameter is signed through this map and read back with getValue below, so
        // the value sent is the one that was signed; getValue cannot miss because the key was just
        // put.
        val params = LinkedHashMap<String, String>().apply { put(HiddenStrings.decodeString(41892), HiddenStrings.decodeString(41893)) }
        val auth = requestFactory.signRequest(HiddenStrings.decodeString(41894), params)
        return callExecutor.run(userApi) { userApi ->
            userApi.getUserBalance(
                auth.id,
                auth.mac,
                auth.nonce,
                params.getValue(HiddenStrings.decodeString(41892))
            )
        }
    }

    suspend fun getPeriods(): YieldResponse<PeriodsResponse> {
        val auth = requestFactory.signQuery(HiddenStrings.decodeString(41898))
        return callExecutor.run(userApi) {
            it.getReportPeriods(auth.id, auth.mac)
        }
    }

    /**
     * pair is sent to the API but is not part of the signed input.
     */
    suspend fun getUserFees(pair: String): UserFeesResponse {
        val auth = requestFactory.signQuery(HiddenStrings.decodeString(41895))
        return callExecutor.run(userApi) {
            it.getUserFees(auth.id, auth.mac, pair)
        }
    }

    suspend fun getEvaluationGrades(): EvaluationGradesResponse {
        val auth = requestFactory.signQuery(HiddenStrings.decodeString(41899))
        return callExecutor.run(userApi) {
            it.getEvaluationGrades(auth.id, auth.mac)
        }
    }

    suspend fun sendEvaluation(evaluationData: EvaluationData): SendEvaluationResponse {
        // The JSON of evaluationData is appended to a decoded prefix and signed, while the object
        // itself is passed to the API.
        val parser = gson.toJson(evaluationData)
        val auth = requestFactory.signPayload(HiddenStrings.decodeString(41907) + parser)
        return callExecutor.run(userApi) {
            it.sendEvaluation(auth.id, auth.mac, evaluationData)
        }
    }

    suspend fun getUserReports(type: String, year: String?, month: String?): YieldResponse<UserReportsResponse> {
        // type sits between two decoded strings, so it is covered by the signature through the
        // path.
        val path = "${HiddenStrings.decodeString(41903)}${type}${HiddenStrings.decodeString(41904)}"
        val params = LinkedHashMap<String, String>()
        // Year and month enter the signed parameters only when non-null; LinkedHashMap keeps
        // insertion order, so year always precedes month.
        year?.let { params[HiddenStrings.decodeString(41905)] = it }
        month?.let { params[HiddenStrings.decodeString(41906)] = it }

        val auth = requestFactory.signRequest(path, params, false)
        return callExecutor.run(userApi) {
            // year and month are forwarded as given, null included, matching the parameters signed
            // above.
            it.getUserReports(type, auth.id, auth.mac, year, month)
        }
    }

    suspend fun registerVersion(version: String): Response<Unit> {
        // The version is both signed as a parameter and passed to acceptTos.
        val params = LinkedHashMap<String, String>().apply { put(HiddenStrings.decodeString(41909), version) }
        val auth = requestFactory.signRequest(HiddenStrings.decodeString(41910), params, false)
        return callExecutor.run(userApi) {
            it.acceptTos(auth.id, auth.mac, version)
        }
    }

    suspend fun setPreference(preference: String): Response<Unit> {
        // One body instance is serialized for signing and then sent, so both come from the same
        // preference value.
        val body = PreferenceRequestBody(preferenceValue = preference)
        val parser = gson.toJson(body)
        val auth = requestFactory.signPayload(HiddenStrings.decodeString(41902) + parser)
        return callExecutor.run(preferenceApi) {
            it.setPreference(auth.id, auth.mac, body)
        }
    }

    suspend fun getPreferenceTrade(): Response<PreferenceTradeResponseData> {
        // Like setPreference, this call goes through preferenceApi rather than userApi.
        val auth = requestFactory.signQuery(HiddenStrings.decodeString(41901))
        return callExecutor.run(preferenceApi) {
            it.getPreferenceTrade(auth.id, auth.mac)
        }
    }

    private companion object Constants
}
