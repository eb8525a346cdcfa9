package app.ui

/** The default scope of [AppDefaults2]. */
object Scope2
