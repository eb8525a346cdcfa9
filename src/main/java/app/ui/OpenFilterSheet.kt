package app.ui

data object OpenFilterSheet : AssetSearchNavigationEvent() {

    /**
     * Replaces the data-object default toString with a stored string.
     */
    override fun toString(): String = StringTable.decodeString(6728)
}
