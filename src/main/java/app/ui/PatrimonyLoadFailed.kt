/*
 * A singleton failure state that equals only itself and always returns the same fixed hash code.
 */
package app.ui

object PatrimonyLoadFailed : PatrimonyUiState {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PatrimonyLoadFailed) return false
        return true
    }

    override fun hashCode(): Int {
        return 1127817239
    }

    override fun toString(): String {
        return HiddenStrings.decodeString(15946)
    }
}
