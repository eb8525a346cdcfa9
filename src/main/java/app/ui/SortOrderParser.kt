/*
 * Any string other than ASC's order, empty or mistyped included, parses as DESC.
 */
package app.ui

object SortOrderParser {
    fun parse(s: String): SortDirection =
        if (s == SortDirection.ASC.order) SortDirection.ASC else SortDirection.DESC
}
