package app.ui

object NoneState23 : AccountLinkUiState {
    const val DEFAULT_A = 0

    override fun equals(other: Any?): Boolean = this === other || other is NoneState23

    /**
     * A fixed hash fits equals, which treats every NoneState23 reference as equal.
     */
    override fun hashCode(): Int = -668663463

    override fun toString(): String = StringTable.decodeString(15782)
}
