package app.ui

/**
 * A liveness analysis that failed for any reason other than a 403.
 */
object GenericErrorState : LivenessFrame()
