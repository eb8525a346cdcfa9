package app.ui

/** Common parent of Placeholder13, matched with `is`. */
sealed class SealedBase22
