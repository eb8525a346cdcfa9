/*
 * Singleton CoverLetterState for the skipped case, with a fixed string, a constant hash and
 * equality decided by type alone.
 */
package app.ui

object CoverLetterSkipped : CoverLetterState() {
    override fun toString(): String {
        return StringTable.decodeString(10395)
    }

    override fun hashCode(): Int {
        return -1817899654
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // Only one instance exists, so any CoverLetterSkipped reference is this object and the
        // type check settles equality.
        if (other !is CoverLetterSkipped) {
            return false
        }
        return true
    }
}
