package app.ui

data class BlockFlag(
    val isBlock: Boolean = false,
) : StateBase() {

    /**
     * Replaces the data class toString; isBlock sits between two table strings.
     */
    override fun toString(): String {
        return StringTable.decodeString(35327) + isBlock + StringTable.decodeString(35328)
    }
}
