package app.ui

/**
 * Carries a single Int limit as an EventFrequency subtype, with value equality.
 */
data class PageLimit(
    val limit: Int
) : EventFrequency()
