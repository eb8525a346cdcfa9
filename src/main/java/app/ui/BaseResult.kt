package app.ui

/** Common parent of EmptyState6, matched with `is`. */
sealed class BaseResult
