/*
 * A config-menu list entry with two texts, a click action and view type 6.
 */
package br.com.evlavan.dashboard.view.adapter

data class YieldItem(
    val text: String,
    val secondaryText: String,
    val action: () -> Unit
) :
    ListItemConfigMenu {
    override val type: Int = 6
}
