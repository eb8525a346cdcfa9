package app.ui

/** The sign-up email text failed the email pattern. */
object ShowEmailError : BaseResult()
