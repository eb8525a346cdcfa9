/*
 * Order form event telling whether the buy tab is the one selected.
 */
package app.ui

data class TabState(val isBuyTab: Boolean) : OrderFormEvent()
