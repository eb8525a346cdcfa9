package app.ui

internal data object DocumentLookupLoading : MarkerInterface {

    /**
     * Replaces the data object's generated name with a StringTable entry.
     */
    override fun toString(): String {
        return StringTable.decodeString(41973)
    }
}
