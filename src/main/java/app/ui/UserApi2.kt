/*
 * Declares user operations in three styles. Suspending calls return one result each: reports,
 * fees, periods and balance. Flow-returning calls deliver evaluation sending, submissions, grades,
 * user info, balance and eligibility. Plain functions set session, credential and preference state
 * or answer status checks synchronously. Balance is offered both as a one-shot fetch and as a
 * stream.
 */
package app.ui

import br.com.evlavan.model.user.EvaluationData
import br.com.evlavan.model.user.EvaluationGradesResponse
import br.com.evlavan.model.user.PeriodsResponse
import br.com.evlavan.model.user.SendEvaluationResponse
import br.com.evlavan.model.user.UserBalanceResponse
import br.com.evlavan.model.user.UserFeesResponse
import br.com.evlavan.model.user.UserInfoResponse
import br.com.evlavan.model.user.UserReportRequest
import br.com.evlavan.model.user.UserReportsResponse
import br.com.evlavan.model.user.YieldResponse

import kotlinx.coroutines.flow.Flow
import retrofit2.Response

interface UserApi2 {
    suspend fun fetchReports(request: UserReportRequest): YieldResponse<UserReportsResponse>

    /**
     * Unlike fetchReports and fetchPeriods, the result is returned directly rather than wrapped in
     * YieldResponse.
     */
    suspend fun fetchFees(currency: String): UserFeesResponse

    suspend fun fetchPeriods(): YieldResponse<PeriodsResponse>

    fun sendEvaluation(data: EvaluationData): Flow<SendEvaluationResponse>

    /**
     * Emits the raw Retrofit Response with a Unit body, so callers judge the outcome by its status
     * code and headers alone.
     */
    fun submitRequest(body: String): Flow<Response<Unit>>

    fun clearSession()

    fun setUserInfo(info: UserInfoResponse)

    fun storeCredentials(username: String, token: String)

    fun setLoggedIn(loggedIn: Boolean)

    fun resetState()

    fun setTermsAccepted(accepted: Boolean)

    suspend fun fetchBalance(): UserBalanceResponse

    fun fetchEvaluationGrades(): Flow<EvaluationGradesResponse>

    fun fetchUserInfo(force: Boolean): Flow<UserInfoResponse>

    fun fetchBalanceStream(): Flow<UserBalanceResponse>

    fun setBiometricEnabled(enabled: Boolean)

    fun clearCache()

    fun setNotificationsEnabled(enabled: Boolean)

    fun refreshSession()

    fun isAuthenticated(): Boolean

    fun isVerified(): Boolean

    fun isEvaluated(): Boolean

    fun isTermsPending(): Boolean

    fun getYieldState(): CommandLink

    fun fetchEligibility(): Flow<Boolean>
}
