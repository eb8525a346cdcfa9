package app.ui

data class BlockFlag(
    val isBlocked: Boolean = false,
) : CardBlockEvent() {

    /**
     * Replaces the data class toString; isBlocked sits between two table strings.
     */
    override fun toString(): String {
        return StringTable.decodeString(35327) + isBlocked + StringTable.decodeString(35328)
    }
}
