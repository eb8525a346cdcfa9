package app.ui

/** Common parent of DefaultState7, matched with `is`. */
sealed class Defaults28
