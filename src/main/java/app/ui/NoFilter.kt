/*
 * A singleton FilterState2 whose string form comes from StringTable.
 */
package app.ui

data object NoFilter : FilterState2 {
    override fun toString(): String = StringTable.getString(579)
}
