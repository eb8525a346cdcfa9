package app.ui

class StateDelegate2(
    private val delegate: LoginApi2,
) : Activatable {

    /**
     * Activity is taken only from the delegate; nothing is stored here.
     */
    override fun isActive(): Boolean = delegate.isFingerPrintEnabled()
}
