package app.ui

/**
 * Single shared event instance with no payload of its own.
 */
object HideEmailSuggestions : NavigationEvent()
