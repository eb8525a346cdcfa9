package app.ui

/** The home user is loading. */
object UserLoading
