package app.ui

data object DepositLink : SealedBase15() {

    /**
     * toString returns a fixed table string instead of the data object name.
     */
    override fun toString(): String = StringTable.decodeString(4260)
}
