package app.ui

/** A captcha check that passed, with the token that goes with the sign-in. */
data class CaptchaSuccess(val token: String) : CaptchaResult()
