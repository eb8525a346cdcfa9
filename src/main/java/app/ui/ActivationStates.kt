package app.ui

/** Loading of the activation code of the two-step screen. */
data object ActivationLoading : BaseSurface()

/** The account has no activation code to show. */
data object ActivationFailed : BaseSurface()

/** The activation code to show and copy. */
data class ActivationSuccess(val code: String) : BaseSurface()
