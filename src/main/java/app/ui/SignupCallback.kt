package app.ui

interface SignupCallback {
    /**
     * The remaining time may be null, so implementations must handle a tick with no value.
     */
    fun onTick(millisUntilFinished: Long?)
    fun onFinish(key: String, value: String)
}
