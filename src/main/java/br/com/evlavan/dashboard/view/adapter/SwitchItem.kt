/*
 * Describes a toggle row with a mutable checked state that defaults to true, a Boolean callback
 * and type 3.
 */
package br.com.evlavan.dashboard.view.adapter

data class SwitchItem(val text: String, var isChecked: Boolean = true, val action: (Boolean) -> Unit) : ListItemConfigMenu {
    override val type: Int = 3
}
