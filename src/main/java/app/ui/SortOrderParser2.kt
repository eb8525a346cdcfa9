package app.ui

class SortOrderParser2 private constructor() {
    fun parseOrder(value: String): SortOrder2 {
        // Only an exact, case-sensitive match with ASC's order gives ASC. Anything else, empty
        // included, gives DESC.
        return if (value == SortOrder2.ASC.order) SortOrder2.ASC else SortOrder2.DESC
    }
}
