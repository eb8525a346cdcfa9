package app.ui

/**
 * Holds an e-mail address.
 *
 * @property email The address held.
 */
data class EmailAddress(val email: String) : ButtonUiState {
    /**
     * Prints the address between a prefix and a suffix from StringTable.
     */
    override fun toString(): String {
        return "${StringTable.decodeString(21581)}${this.email}${StringTable.decodeString(21582)}"
    }
}
