package app.ui

/**
 * Singleton SortKey with a fixed message and a null-only payload type.
 */
object FallbackState : SortKey<Nothing?>(message = acQ.a(35403))
