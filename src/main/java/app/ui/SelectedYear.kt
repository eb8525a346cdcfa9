/*
 * Wraps a year number as a FeeHelpers subtype whose toString embeds the year.
 */
package app.ui

data class SelectedYear(val year: Long) : FeeHelpers() {

    override fun toString(): String = StringTable.get(42090) + year + StringTable.get(42091)
}
