package app.ui

/** The user failed to load: on home, and when a card is asked for (ProfileSyncer). */
object UserLoadError : UtilityBase5()
