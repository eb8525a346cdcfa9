package app.ui

/** Common parent of DefaultState14, matched with `is`. */
sealed class BaseMarker
