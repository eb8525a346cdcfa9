package app.ui

/** The menu state of the home Pix screen. */
sealed interface MenuScreenState
