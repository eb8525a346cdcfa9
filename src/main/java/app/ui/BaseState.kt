package app.ui

/** Common parent of EmptyState42 and EmptyState57, matched with `is`. */
abstract class BaseState
