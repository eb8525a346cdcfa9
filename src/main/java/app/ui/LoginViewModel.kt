/*
 * Runs a multi-step login flow and reports each outcome to the screen as a one-shot event on
 * events, while step holds the current input step. login() fetches a result from configRepository
 * and, on CaptchaSuccess, loginWithCaptcha validates the credentials, and the returned token
 * chooses the next step. Path 3 goes on to verifyLogin, verifyDevice, performLogin and
 * loadSession. verifyLogin and verifyDevice read the login and password fields, which only login()
 * sets, so they use the values from the last login() call.
 */
package app.ui

import android.os.Build
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import br.com.evlavan.corekotlin.replaceChars
import br.com.evlavan.model.analytics.Action
import br.com.evlavan.model.login.LoginThrowable
import br.com.evlavan.model.login.ValidateLoginData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class LoginViewModel(
    private val loginRepository: LoginApi,
    private val loginUseCase: LoginValidator,
    private val configRepository: AccountSummarySource,
    private val sessionRefresher: TradeSyncFetcher,
    private val appConfigProvider: FeaturesProvider2,
    private val emailValidator: FeatureGate2,
    private val loginTracker: AnalyticsEvent,
    private val deviceVerifier: AssetInfoRepository,
    private val accountChecker: AsyncFetcher,
    private val analyticsTracker: AnalyticsFacade,
) : BaseViewModel() {

    /**
     * Background coroutines write both holders through postValue, and step starts at
     * LOGIN_PASSWORD before any result arrives.
     */
    val events = SingleEventLiveData<LoginEvent>()
    val step = MutableLiveData(LoginStep.LOGIN_PASSWORD)
    private var login = StringTable.decodeString(2256)
    private var password = StringTable.decodeString(2256)
    private var token = StringTable.decodeString(2256)

    private fun setLogin(value: String) {
        // Trimming means " a@b " is stored as "a@b", and performLogin trims again before calling
        // the repository.
        login = value.trim()
    }

    private fun setToken(value: String) {
        // loginWithToken passes this stored value to performLogin, not the raw argument.
        token = value.replaceChars()
    }

    fun login(login: String, password: String) {
        // Tracking happens before the captcha fetch, so attempts that fail later are still
        // tracked.
        loginTracker.sendHashed(login, true)
        setLogin(login)
        this.password = password
        viewModelScope.launch {
            val captchaResult = configRepository.fetchAccountSummary(StringTable.decodeString(5679))
            if (captchaResult is CaptchaSuccess) {
                // This passes the trimmed field rather than the raw parameter, while password
                // stays untrimmed.
                loginWithCaptcha(this@LoginViewModel.login, password, captchaResult.token)
            } else {
                // Any other result posts MessageState, and validation never starts.
                events.postValue(MessageState)
            }
        }
    }

    fun loginWithCaptcha(login: String, password: String, captcha: String) {
        // The in-progress event is posted before the work moves to the IO dispatcher.
        events.postValue(LoginInProgress)
        viewModelScope.launch(Dispatchers.IO) {
            // The device model is rewritten with a pattern from StringTable and sent as the third
            // argument to validateLogin.
            val replaced = Build.MODEL.replace(Regex(StringTable.decodeString(35415)), StringTable.decodeString(35416))
            val result = loginUseCase.validateLogin(login, password, replaced, captcha)
            // A null result or an unlisted status posts nothing, so the last event stays in place.
            when (result?.status) {
                ResultStatus.SUCCESS -> {
                    val data = result?.data as ValidateLoginData?
                    // The token tells which verification step comes next
                    when (data?.token) {
                        // Tokens 1 and 2 only change step, 3 continues in this same IO coroutine,
                        // and any other value changes nothing; the analytics event below is logged
                        // for every success.
                        1 -> step.postValue(LoginStep.CODE)
                        2 -> step.postValue(LoginStep.EMAIL_CODE)
                        3 -> verifyLogin()
                    }
                    TrackingDefaults.logEvent(analyticsTracker, Action.LOGIN.value, getAnalyticsParams())
                }
                // Only a LoginThrowable.Account error gets its own event; every other error shows
                // MessageState.
                ResultStatus.ERROR -> events.postValue(if (result?.error is LoginThrowable.Account) LoginAccountError else MessageState)
                ResultStatus.NETWORK_ERROR -> events.postValue(MessageState)
                else -> {}
            }
        }
    }

    /**
     * setToken must run first because performLogin reads this.token; changeDevice is false, so a
     * successful session load ends in NavigateToRegister.
     */
    fun loginWithToken(login: String, password: String, token: String, secret: String = StringTable.decodeString(2261)) {
        setToken(token)
        performLogin(login, password, this.token, secret, false)
    }

    private suspend fun verifyLogin() {
        val verifyResult = accountChecker.fetch(login)
        // A refused check retries performLogin with changeDevice true, which leads to LoginState
        // on success; other results post nothing.
        when (verifyResult) {
            is TokenCheckSucceeded -> verifyDevice(login)
            is NoOpResult -> {
                // DefaultTickerState is always posted before the following event, here and in the
                // other paired branches.
                events.postValue(DefaultTickerState)
                events.postValue(EmptyState54)
            }
            is TokenCheckRefused -> performLogin(login, password, StringTable.decodeString(2264), StringTable.decodeString(2265), true)
            else -> {}
        }
    }

    private suspend fun verifyDevice(login: String) {
        // Idle13 ends the flow with the ticker/EmptyState54 pair, and TokenState logs in with the
        // returned token and changeDevice false.
        when (val result = deviceVerifier.fetchAssetInfo(login)) {
            is Idle13 -> {
                events.postValue(DefaultTickerState)
                events.postValue(EmptyState54)
            }
            is TokenState -> performLogin(this.login, password, result.token, StringTable.decodeString(2258), false)
            else -> {}
        }
    }

    private fun performLogin(login: String, password: String, token: String, fingerprint: String, changeDevice: Boolean) {
        events.postValue(LoginInProgress)
        // The launch returns at once, so the caller continues before the repository call on IO
        // ends.
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) {
                loginRepository.login(login.trim(), password, token, fingerprint, changeDevice)
            }
            when (result.status) {
                // changeDevice is passed on as trust and decides the screen shown after success.
                ResultStatus.SUCCESS -> loadSession(changeDevice)
                ResultStatus.NETWORK_ERROR -> {
                    events.postValue(DefaultTickerState)
                    events.postValue(MessageState)
                }
                ResultStatus.ERROR -> {
                    events.postValue(DefaultTickerState)
                    events.postValue(EmptyState54)
                }
                else -> {}
            }
        }
    }

    private suspend fun loadSession(trust: Boolean) {
        val result = sessionRefresher.fetchTradeSync()
        when (result.status) {
            ResultStatus.SUCCESS -> {
                trackLoginResult(true)
                // trust true posts LoginState with the stored login, and false sends the user to
                // registration.
                if (trust) {
                    events.postValue(DefaultTickerState)
                    events.postValue(LoginState(login = login))
                } else {
                    events.postValue(NavigateToRegister)
                }
            }
            ResultStatus.NETWORK_ERROR -> {
                trackLoginResult(false)
                events.postValue(MessageState)
            }
            ResultStatus.ERROR -> {
                trackLoginResult(false)
                events.postValue(EmptyState54)
            }
            else -> {}
        }
    }

    private fun trackLoginResult(success: Boolean) {
        // The flag is sent as the text "true" or "false".
        analyticsTracker.trackEventMap(AnalyticsEventName.LOGIN.value, mapOf(AnalyticsKey.SUCCESS.value to success.toString()))
    }

    fun handleErrorCode(code: Int) {
        when (code) {
            // For example, 404 matches neither case and posts UnknownError.
            500 -> events.postValue(LoginServerError)
            1101 -> events.postValue(NavigateToRegister)
            else -> events.postValue(UnknownError)
        }
    }

    fun openForgotPassword() {
        events.postValue(Failure)
    }

    fun isValidLogin(value: String): Boolean = emailValidator.isEnabledFor(value)

    /**
     * The features are read on every call.
     */
    fun isForgotPasswordEnabled(): Boolean = appConfigProvider.getFeatures().forgotPasswordEnabled

    /**
     * The map holds one fixed pair and is logged with Action.LOGIN after each successful
     * validation.
     */
    private fun getAnalyticsParams(): Map<String, String> = mapOf(StringTable.decodeString(2259) to StringTable.decodeString(2260))
}
