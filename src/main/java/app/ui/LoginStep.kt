package app.ui

/** The step of the login flow: the login and password form, then a code by app or by e-mail. */
enum class LoginStep {
    LOGIN_PASSWORD,
    CODE,
    EMAIL_CODE,
}
