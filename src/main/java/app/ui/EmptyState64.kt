package app.ui

data object EmptyState64: DeepLink() {
    /**
     * The printed text comes from the string table, not the object name.
     */
    override fun toString() = StringTable.getString(40190)
}
