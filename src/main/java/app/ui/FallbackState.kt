package app.ui

/**
 * Singleton SortKey with a fixed sort string.
 */
object FallbackState : SortKey(HiddenStrings.decodeString(35403))
