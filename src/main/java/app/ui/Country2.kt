package app.ui

/**
 * Represents a country with its dial code.
 */
data class Country2(
    val id: Int,
    val name: String,
    val shortName: String,
    val dialCode: String,
    val icon: String
) {
    
    /**
     * Checks if this country matches a search query, ignoring case.
     * 
     * @param query Search query
     * @return True if matches
     */
    fun matchesQuery(query: String): Boolean {
        // name.first() and dialCode.first() below throw NoSuchElementException when either string
        // is empty.
        val sep = StringTable.decodeString(44601)
        // For id 55, name Brazil and dialCode +55 the first form is "55Brazil+55"; the last form
        // keeps only the first characters.
        val searchStrings = arrayOf(
            id.toString() + name + dialCode,
            id.toString() + sep + name + sep + dialCode,
            id.toString() + sep + name.first() + sep + dialCode.first()
        )
        
        return searchStrings.any { it.contains(query, ignoreCase = true) }
    }

    override fun toString(): String =
        StringTable.decodeString(44602) + id + StringTable.decodeString(44603) + name +
            StringTable.decodeString(44604) + shortName + StringTable.decodeString(44605) + dialCode +
            StringTable.decodeString(44606) + icon + StringTable.decodeString(44607)
}
