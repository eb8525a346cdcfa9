package app.ui

/** Events of the session-expired screen. */
sealed class WelcomeEvent {
    /** The user moves on to the welcome screen. */
    object NavigateEvent : WelcomeEvent()
}
