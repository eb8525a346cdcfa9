/*
 * Type-2 menu entry that carries nothing but its text.
 */
package br.com.evlavan.dashboard.view.adapter

data class GroupItem(val text: String) : ListItemConfigMenu {
    override val type: Int
        get() = 2
}
