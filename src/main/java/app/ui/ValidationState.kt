package app.ui

/** Outcome of checking a confirmation code: [ValidCode] when accepted, [RejectedCode] otherwise. */
sealed class ValidationState

/** The confirmation code was accepted. */
data object ValidCode : ValidationState()
