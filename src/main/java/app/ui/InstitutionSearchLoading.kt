package app.ui

object InstitutionSearchLoading:AccountLinkUiState {

    /**
     * Equal to any InstitutionSearchLoading; the fixed hash keeps equals and hashCode consistent.
     */
    override fun equals(other: Any?): Boolean {
        return when {
            this === other ->true
            else ->other is InstitutionSearchLoading
        }
    }

    override fun hashCode(): Int {
        val result = -819822515
        return result
    }

    override fun toString() = StringTable.decodeString(28523)
}
