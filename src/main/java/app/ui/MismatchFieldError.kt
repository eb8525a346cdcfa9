package app.ui

/** A sign-up renewal form error state: SignupRenewFormSheet shows it on the password field. */
object MismatchFieldError
