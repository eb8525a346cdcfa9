package app.ui

/**
 * Represents the actions to the selected action
 */
class ActionCallback(private val owner: CaptchaViewModel) : ActionListener2 {
    override fun onReject() {
        owner.resultLiveData.postValue(RequestFailedEvent)
    }

    override fun onAccept() {
        owner.resultLiveData.postValue(LoadingEvent)
    }

    /**
     * Reset posts PasswordResetSent; accept posts a loading event, not a final result.
     */
    override fun onReset() {
        owner.resultLiveData.postValue(PasswordResetSent)
    }
}
