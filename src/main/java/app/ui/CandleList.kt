/*
 * Immutable list of ShowcaseCoin items as a ConstantBase subtype; the list defaults to empty.
 */
package app.ui

data class CandleList(val items: List<ShowcaseCoin> = emptyList()) : ConstantBase()
