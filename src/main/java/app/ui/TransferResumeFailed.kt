/*
 * Failure UI state for resuming a transfer. Equality and hashing use only the wrapped ActionItem,
 * which keeps the two consistent.
 */
package app.ui

data class TransferResumeFailed(val value: ActionItem) : TransferResumeUiState {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TransferResumeFailed) return false

        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }

    override fun toString(): String {
        // The text is the wrapped value placed between two decoded table entries.
        return StringTable.decodeString(1858) + value + StringTable.decodeString(1859)
    }
}
