package app.ui

/** The request of the screen is running. */
object LoadingEvent : SealedBaseB()
