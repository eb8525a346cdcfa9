package app.ui

/**
 * Equality is identity or type check; hash is a fixed constant.
 */
object TransferContactsError : UiEvent {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TransferContactsError) return false
        return true
    }

    override fun hashCode(): Int {
        return 1565812688
    }

    override fun toString(): String {
        return HiddenStrings.decodeString(44800)
    }
}
