package app.ui

/**
 * A single shared instance, so identity checks can match it.
 */
internal object IdleState67 : SignupFormEvent()
