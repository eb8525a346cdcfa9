package app.ui

/** Common parent of IdleState26, NoneResult4, matched with `is`. */
sealed class UtilBase
