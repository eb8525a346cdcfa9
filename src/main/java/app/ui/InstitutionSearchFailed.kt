package app.ui

object InstitutionSearchFailed : AccountLinkUiState {
    const val DEFAULT_A = 0

    override fun equals(other: Any?): Boolean = this === other || other is InstitutionSearchFailed

    /**
     * A fixed hash fits equals, which treats every InstitutionSearchFailed reference as equal.
     */
    override fun hashCode(): Int = -668663463

    override fun toString(): String = StringTable.decodeString(15782)
}
