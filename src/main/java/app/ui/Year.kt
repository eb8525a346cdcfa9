package app.ui

/**
 * Holds a year.
 *
 * @param year The year value.
 */
data class Year(val year: Long) : YieldFlowEvent() {
    /**
     * Prints the year between a prefix and a suffix from StringTable.
     */
    override fun toString(): String {
        return "${StringTable.decodeString(29153)}${year}${StringTable.decodeString(29154)}"
    }
}
