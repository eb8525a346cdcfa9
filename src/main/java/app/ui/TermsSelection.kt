/*
 * Holds a list of selected Asset items, empty by default.
 */
package app.ui

data class TermsSelection(
    val items: List<Asset> = emptyList()
) : ConstantBase()
