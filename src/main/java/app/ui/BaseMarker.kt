package app.ui

/** Common parent of ValidCodeEvent, matched with `is`. */
sealed class BaseMarker
