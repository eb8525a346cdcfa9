package app.ui

/**
 * 空标记
 */
object CashOutCodeInput: Displayable, CashOutMarker {
    const val CODE = 0

    override fun toString(): String {
        return StringTable.s(0xC25A)
    }

    /**
     * Any CashOutCodeInput is equal, consistent with the fixed hashCode below.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CashOutCodeInput) return false
        return true
    }

    override fun hashCode(): Int {
        return -0x73519A05
    }
}
