package app.ui

/** Stores the choice through setTermsAccepted, which also applies the night mode. */
class BooleanCallbackImpl(private val api: UserApi2) : BooleanCallback2 {
    override fun onResult(isAllowed: Boolean) = api.setTermsAccepted(isAllowed)
}
