package app.ui

/** The home user failed to load. */
object UserLoadError
