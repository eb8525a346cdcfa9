package app.ui

/**
 * Calls [SignupRemoteApi.signUp] with default values for the optional arguments.
 */
internal object CardRepositoryDefaults {
    /**
     * Defaults apply only when arguments are omitted; null method and affiliateCode pass through
     * unchanged.
     */
    suspend fun signUp(
        signupRemoteApi: SignupRemoteApi,
        email: String,
        source: SignupSource = SignupSource.DEFAULT,
        method: String? = null,
        affiliateCode: String? = null
    ) = signupRemoteApi.signUp(email, source, method, affiliateCode)
}
