package app.ui

/**
 * As an object it has a single instance, so identity checks against it are reliable.
 */
object Sentinel6 : SignupFormEvent()
