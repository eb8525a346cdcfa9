package app.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class CaptchaViewModel(
    private val signInUseCase: PriceAlertRepository,
    private val captchaUseCase: AccountSummarySource
) : ViewModel() {

    /**
     * Each posted result is delivered once, not replayed.
     */
    val resultLiveData: SingleEventLiveData<SealedBaseB> = SingleEventLiveData()

    /**
     * Passed to saveAlert alongside the token returned by fetchAccountSummary.
     */
    var captcha: String = StringTable.decodeString(3513) 

    /** Keeps the document typed on the forgotten-password form; it goes with the request. */
    fun onPasswordChanged(document: String) {
        captcha = document
    }

    fun fetchCaptcha() {
        viewModelScope.launch {
            val requestKey = StringTable.decodeString(29029)
            val captchaResult = captchaUseCase.fetchAccountSummary(requestKey)
            // Any result other than CaptchaSuccess posts RequestFailedEvent, and no sign-in is sent.
            when (captchaResult) {
                is CaptchaSuccess -> sendSignIn(captchaResult.token)
                else -> resultLiveData.postValue(RequestFailedEvent)
            }
        }
    }

    private fun sendSignIn(
        captchaInput: String
    ) {
        val useCaseCallback = ActionCallback(this)
        viewModelScope.launch { signInUseCase.saveAlert(useCaseCallback, captcha, captchaInput) }
    }
}
