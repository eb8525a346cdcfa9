/*
 * Navigation event carrying a list of strings; data class equality compares that list.
 */
package app.ui

data class PixKeyListState(
    val filtered: List<String>,
) : NavigationEvent()
