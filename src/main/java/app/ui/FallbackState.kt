package app.ui

/**
 * Singleton SortKey with a fixed sort string.
 */
object FallbackState : SortKey(acQ.a(35403))
