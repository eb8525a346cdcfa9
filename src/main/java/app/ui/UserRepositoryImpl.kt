/*
 * Serves user data by pairing remote-source calls with two local preference stores, behind the
 * UserApi2 contract. Methods returning a Flow wrap a single call in a cold flow moved to
 * Dispatchers.IO, so nothing runs until collection and the work stays off the collector's thread.
 * Suspend methods call the remote source directly in the caller's context. User info is cached
 * with a timestamp, and every remote user-info load clears cacheManager through refreshSession.
 */
package app.ui

import androidx.appcompat.app.AppCompatDelegate

import br.com.evlavan.model.user.EvaluationData
import br.com.evlavan.model.user.EvaluationGradesResponse
import br.com.evlavan.model.user.PeriodsResponse
import br.com.evlavan.model.user.ReportType
import br.com.evlavan.model.user.SendEvaluationResponse
import br.com.evlavan.model.user.UserBalanceResponse
import br.com.evlavan.model.user.UserFeesResponse
import br.com.evlavan.model.user.UserInfoResponse
import br.com.evlavan.model.user.UserReportRequest
import br.com.evlavan.model.user.UserReportsResponse
import br.com.evlavan.model.user.YieldResponse

import java.util.Calendar
import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

import retrofit2.Response

class UserRepositoryImpl(
    private val remoteSource: UserRemoteDataSource,
    private val localStorage: UserSessionPrefs,
    private val cacheManager: OnboardingPrefs,
    private val featureFlags: FeatureConfig,
    private val localeProvider: UserInfoSource2
) : UserApi2 {
    /**
     * When fetchDataFromRemote is true, the stored copy is never read, and every collection
     * triggers a remote load.
     */
    override fun fetchUserInfo(fetchDataFromRemote: Boolean): Flow<UserInfoResponse> =
        flow {
            if (fetchDataFromRemote) {
                emit(loadUserInfo())
            } else {
                // Cached info is reused only while its stored day has not passed; otherwise it is fetched again
                val userData = localStorage.loadUserInfo()
                val cached = userData?.let {
                    val (info, timestamp) = it
                    if (isUpToDate(timestamp)) info else loadUserInfo()
                }
                // Each collection makes at most one remote load. A stale entry is loaded inside
                // let, and the elvis fires only when nothing was stored.
                emit(cached ?: loadUserInfo())
            }
        }.flowOn(Dispatchers.IO)

    /**
     * Clearing happens only after getUserInfo returns. A failed call leaves cacheManager
     * untouched, and its exception reaches the flow's collector.
     */
    private suspend fun loadUserInfo(): UserInfoResponse {
        val info = remoteSource.getUserInfo()
        refreshSession()
        return info
    }

    /**
     * Fresh means the same year and a current day-of-year not past the stored one. With a stored
     * day of 120, today 120 gives true and today 121 gives false. A stored day of 365 checked on
     * day 1 of the next year fails the year test.
     */
    private fun isUpToDate(timestamp: Calendar): Boolean {
        val currentDate = Calendar.getInstance()
        return currentDate.get(Calendar.YEAR) == timestamp.get(Calendar.YEAR) &&
            currentDate.get(Calendar.DAY_OF_YEAR) <= timestamp.get(Calendar.DAY_OF_YEAR)
    }

    override fun setUserInfo(userInfo: UserInfoResponse) {
        localStorage.saveUserInfo(userInfo)
    }

    override fun clearSession() {
        localStorage.clearUserData()
    }

    override fun fetchBalanceStream(): Flow<UserBalanceResponse> = flow {
        emit(remoteSource.getUserBalance())
    }.flowOn(Dispatchers.IO)

    override suspend fun fetchBalance(): UserBalanceResponse =
        remoteSource.getUserBalance()

    override fun setNotificationsEnabled(isNotificationsEnabled: Boolean) {
        localStorage.setPinEnabled(isNotificationsEnabled)
    }

    /**
     * The preference is read at collection time, not when the flow is built.
     */
    override fun fetchEligibility(): Flow<Boolean> = flow {
        emit(localStorage.isWelcomeEnabled)
    }.flowOn(Dispatchers.IO)

    override suspend fun fetchPeriods(): YieldResponse<PeriodsResponse> =
        remoteSource.getPeriods()

    override suspend fun fetchReports(userReportRequest: UserReportRequest): YieldResponse<UserReportsResponse> {
        // Locale.ROOT keeps the lowercased type independent of the device locale, and the request
        // supplies only the year and month.
        val reportType = ReportType.IR.name.lowercase(Locale.ROOT)
        return remoteSource.getUserReports(
            type = reportType,
            year = userReportRequest.year,
            month = userReportRequest.month
        )
    }

    override fun setBiometricEnabled(isBiometricEnabled: Boolean) {
        localStorage.setBiometricEnabled(isBiometricEnabled)
    }

    /**
     * The whole Response is emitted, so the collector must inspect its status and body itself.
     */
    override fun submitRequest(deviceVersion: String): Flow<Response<Unit>> = flow {
        emit(remoteSource.registerVersion(deviceVersion))
    }.flowOn(Dispatchers.IO)

    override fun setLoggedIn(isLoggedIn: Boolean) {
        cacheManager.setFlag(isLoggedIn)
    }

    override fun isVerified(): Boolean {
        return cacheManager.isEnabled()
    }

    /**
     * Clears the same store that setLoggedIn writes and isVerified reads, and runs after each
     * remote user-info load.
     */
    override fun refreshSession() {
        cacheManager.clear()
    }

    override fun fetchEvaluationGrades(): Flow<EvaluationGradesResponse> = flow {
        emit(remoteSource.getEvaluationGrades())
    }.flowOn(Dispatchers.IO)

    override fun sendEvaluation(evaluationData: EvaluationData): Flow<SendEvaluationResponse> = flow {
        emit(remoteSource.sendEvaluation(evaluationData))
    }.flowOn(Dispatchers.IO)

    override fun resetState() {
        localStorage.resetFirstRun()
    }

    override fun isEvaluated(): Boolean {
        return localStorage.isBannerEnabled
    }

    override fun setTermsAccepted(termsAccepted: Boolean) {
        // Night mode is applied app-wide before the flag is saved. True follows the system theme,
        // and false forces the light theme.
        AppCompatDelegate.setDefaultNightMode(
            if (termsAccepted) AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM else AppCompatDelegate.MODE_NIGHT_NO
        )
        localStorage.setTermsAccepted(termsAccepted)
    }

    override fun isAuthenticated(): Boolean {
        return localStorage.isHintEnabled
    }

    override fun isTermsPending(): Boolean {
        return localStorage.isRegistrationPending()
    }

    override suspend fun fetchFees(coin: String): UserFeesResponse =
        remoteSource.getUserFees(coin)

    override fun storeCredentials(username: String, password: String) {
        localStorage.saveCredentials(username, password)
    }

    override fun getYieldState(): CommandLink =
        localStorage.loadCredentials()

    override fun clearCache() {
        localStorage.clearCredentials()
    }

    companion object {
        private val nullTag: String? = null
    }

}
