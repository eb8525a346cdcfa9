/*
 * Classifies a status string by equality with fixed string-table entries: two five-entry group
 * tests, a two-entry exclusion test, and single-entry match and rejection tests. Entries are
 * decoded again on each call, and each chain stops at the first decisive comparison.
 */
package app.ui

import kotlin.jvm.JvmStatic

object StatusChecker2 {
    fun isFirstGroup(s: String): Boolean {
        return s == StringTable.decodeString(15251) || s == StringTable.decodeString(15252) || s == StringTable.decodeString(
            15253
        ) ||
                s == StringTable.decodeString(15254) || s == StringTable.decodeString(15255)
    }

    /**
     * JvmStatic lets Java call this and isNotExcluded without INSTANCE; the other three need it.
     */
    @JvmStatic
    fun isSecondGroup(s: String): Boolean {
        return s == StringTable.decodeString(15245) || s == StringTable.decodeString(15246) ||
                s == StringTable.decodeString(15247) || s == StringTable.decodeString(15248) ||
                s == StringTable.decodeString(15249)
    }

    @JvmStatic
    fun isNotExcluded(s: String): Boolean {
        return s != StringTable.decodeString(15242) && s != StringTable.decodeString(15243)
    }

    fun isMatchingToken(s: String): Boolean {
        return s == StringTable.decodeString(15259)
    }

    fun isNotRejected(s: String): Boolean {
        return s != StringTable.decodeString(15257)
    }
}
