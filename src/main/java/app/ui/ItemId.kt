/*
 * Navigation event that carries the integer id of a dashboard item.
 */
package app.ui

data class ItemId(val itemId: Int) : DashboardNavigationEvent()
