package app.ui

/**
 * Every instance of the type compares equal and shares one fixed hash.
 */
object OpenCoverLetterScreen : PortfolioNavEvent {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OpenCoverLetterScreen) return false
        return true
    }

    override fun hashCode(): Int {
        return 1025840209
    }

    override fun toString(): String {
        return StringTable.decodeString(39838)
    }
}
