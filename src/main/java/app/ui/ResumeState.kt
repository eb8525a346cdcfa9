package app.ui

/** The 2FA entry screen is embedded in another host and only resumes. */
object ResumeState : ScreenEvent
