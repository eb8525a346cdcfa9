package app.ui

object NoCustomerListState : Defaults28() {

    override fun toString(): String = StringTable.decodeString(239)

    /**
     * Equality is by type only, matching the fixed hash below.
     */
    override fun equals(other: Any?): Boolean = other is NoCustomerListState

    override fun hashCode(): Int = -1859742121
}
