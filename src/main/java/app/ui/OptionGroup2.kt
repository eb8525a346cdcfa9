package app.ui

data class OptionGroup2(val id: String?, val options: List<SearchableItem> = emptyList()) {
    companion object {
        /**
         * This runs once, during class initialisation, before any OptionGroup2 is used.
         */
        init {
            StringTable.decodeString(OptionGroup2::class.java, 43)
        }
    }
}
