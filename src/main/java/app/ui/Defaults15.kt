package app.ui

/** The default value of [AppDefaults]. */
object Defaults15
