package app.ui

/** Common parent of EmptyState37, matched with `is`. */
sealed class HomeEvent
