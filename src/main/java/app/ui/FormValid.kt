package app.ui

/**
 * The sign-up form passed every check on submit. The code names it Valid, a name that app.ui.Valid
 * (the Validated case) already holds.
 */
internal object FormValid : SignupFormEvent()
