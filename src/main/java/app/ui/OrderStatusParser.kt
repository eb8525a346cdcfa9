package app.ui

/** Matches an account status case-insensitively, falling back to UNKNOWN. */
object OrderStatusParser {
    /**
     * Both sides are lowercased; the first matching entry wins, and no match gives UNKNOWN.
     */
    fun parse(status: String): AccountStatus {
        return AccountStatus.entries.find { it.status.lowercase() == status.lowercase() } ?: AccountStatus.UNKNOWN
    }
}
