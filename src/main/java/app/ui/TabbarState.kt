package app.ui

/** Common parent of TabbarEmptyState, matched with `is`. */
sealed class TabbarState
