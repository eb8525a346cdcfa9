/*
 * Parses a sort direction string, falling back to descending for any value that does not match.
 */
package app.ui

class SortOrderParser2 private constructor() {
    fun parseOrder(value: String): SortDirection {
        return if (value == SortDirection.ASC.order) SortDirection.ASC else SortDirection.DESC
    }
}
