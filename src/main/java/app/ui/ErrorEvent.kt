package app.ui

/**
 * The failure of a wallet-in request, carrying its exception.
 */
class ErrorEvent(val exception: Exception) : EventBase()
