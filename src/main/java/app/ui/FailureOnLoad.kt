package app.ui

/** The cash-out history could not be loaded. */
object FailureOnLoad : SealedEvent()
