package app.ui

object NoneState20:AccountLinkUiState {

    /**
     * Equal to any NoneState20; the fixed hash keeps equals and hashCode consistent.
     */
    override fun equals(other: Any?): Boolean {
        return when {
            this === other ->true
            else ->other is NoneState20
        }
    }

    override fun hashCode(): Int {
        val result = -819822515
        return result
    }

    override fun toString() = StringTable.decodeString(28523)
}
