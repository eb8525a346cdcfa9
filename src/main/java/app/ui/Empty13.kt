package app.ui

data object Empty13 : ConstantsHolder20() {

    /**
     * Replaces the data-object default toString with a stored string.
     */
    override fun toString(): String = StringTable.decodeString(6728)
}
