package app.ui

data object IdleResult : DeepLink() {

    /**
     * toString returns a fixed table string instead of the data object name.
     */
    override fun toString(): String = StringTable.decodeString(4260)
}
