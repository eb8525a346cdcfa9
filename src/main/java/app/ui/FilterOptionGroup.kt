package app.ui

data class FilterOptionGroup(val id: String?, val options: List<SearchableItem> = emptyList()) {
    companion object {
        /**
         * This runs once, during class initialisation, before any FilterOptionGroup is used.
         */
        init {
            StringTable.decodeString(FilterOptionGroup::class.java, 43)
        }
    }
}
