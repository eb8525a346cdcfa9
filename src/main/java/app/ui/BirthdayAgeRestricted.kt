package app.ui

/** Sign-up form event: the birthday gives an age that may not sign up. */
internal object BirthdayAgeRestricted : SignupFormEvent()
