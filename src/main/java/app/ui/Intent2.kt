package app.ui

/** Common parent of NoOp, matched with `is`. */
sealed class Intent2
