package app.ui

/** Common parent of Idle.3, Placeholder8, matched with `is`. */
sealed class AbstractUtility
