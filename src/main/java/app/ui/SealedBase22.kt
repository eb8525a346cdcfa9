package app.ui

/** Common parent of NewWelcomeState, matched with `is`. */
sealed class SealedBase22
