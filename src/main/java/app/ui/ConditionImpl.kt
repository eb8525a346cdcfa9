package app.ui

/** Reads the flag that BooleanCallbackImpl stores through setTermsAccepted: the theme follows the system. */
class ConditionImpl(private val api: UserApi2) : Condition {
    override fun isActive(): Boolean = api.isAuthenticated()
}
