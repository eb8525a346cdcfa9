package app.ui

/** The welcome variant without the bottom bar: only the welcome page is shown. */
object LegacyWelcomeState : SealedBase22()
