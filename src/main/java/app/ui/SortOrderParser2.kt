package app.ui

class SortOrderParser2 private constructor() {
    fun parseOrder(value: String): SortOrder {
        // Only an exact, case-sensitive match with ASC's order gives ASC. Anything else, empty
        // included, gives DESC.
        return if (value == SortOrder.ASC.order) SortOrder.ASC else SortOrder.DESC
    }
}
