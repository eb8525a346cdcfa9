package app.ui

object SortOrderParser {
    /**
     * Only an exact match to ASC's order gives ASC; anything else, even empty, gives DESC.
     */
    fun parse(s: String): SortOrder2 =
        if (s == SortOrder2.ASC.order) SortOrder2.ASC else SortOrder2.DESC
}
