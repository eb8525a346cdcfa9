package app.ui

data object IdleResult : SealedBase15() {

    /**
     * toString returns a fixed table string instead of the data object name.
     */
    override fun toString(): String = StringTable.decodeString(4260)
}
