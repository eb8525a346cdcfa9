package app.ui

/** Common parent of EmptyState21, matched with `is`. */
sealed class DefaultCode
