package app.ui

data object Empty13 : AssetSearchNavigationEvent() {

    /**
     * Replaces the data-object default toString with a stored string.
     */
    override fun toString(): String = StringTable.decodeString(6728)
}
