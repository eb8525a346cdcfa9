/*
 * Carries one Int filter value as a SealedPlaceholder subtype with value equality.
 */
package app.ui

data class OrderTypeFilter(val orderTypeFilter: Int) : SealedPlaceholder()
