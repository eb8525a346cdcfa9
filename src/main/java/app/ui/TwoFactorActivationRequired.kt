package app.ui

/**
 * Carries no data, so one shared instance serves every emission.
 */
object TwoFactorActivationRequired : FormEvent()
