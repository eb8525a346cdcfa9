package app.ui

/**
 * Single shared instance, so it can be matched with is or ==.
 */
object EmptyState : BaseEvent()
