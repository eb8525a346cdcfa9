package app.ui

/**
 * A single shared instance that passes null to NeverReturnsResult2. STATE_ID 0 identifies it.
 */
object EmptyState4 : NeverReturnsResult2(null) {
    const val STATE_ID = 0
}
