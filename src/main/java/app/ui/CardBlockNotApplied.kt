package app.ui

/**
 * Defaults to false, so a no-argument instance means not blocking.
 */
data class CardBlockNotApplied(val isBlocked: Boolean = false) : CardBlockEvent() {

    override fun toString(): String =
        StringTable.decodeString(7672) + isBlocked + StringTable.decodeString(7673)

    companion object {
        const val FLAG_NONE = 0
    }
}
