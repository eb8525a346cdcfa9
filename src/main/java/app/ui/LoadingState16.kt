package app.ui

/**
 * Carries no data, so one shared instance serves every emission.
 */
object LoadingState16 : FormEvent()
