package app.ui

data object CashOutCodeLoading : CashOutMarker {

    /**
     * Returns a decoded table entry instead of the data object's generated name.
     */
    override fun toString() = StringTable.decodeString(23070)

}
