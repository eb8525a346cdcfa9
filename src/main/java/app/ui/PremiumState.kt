package app.ui

/** Common parent of Idle17, matched with `is`. */
sealed class PremiumState
