package app.ui

/**
 * Singleton [ViewState2] without data.
 */
object Unspecified2 : ViewState2()
