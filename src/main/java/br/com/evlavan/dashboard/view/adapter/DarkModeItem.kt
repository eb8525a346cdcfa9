/*
 * Type-7 menu entry with text, a mutable checked flag and a Boolean callback.
 */
package br.com.evlavan.dashboard.view.adapter

data class DarkModeItem(
    val text: String,
    var isChecked: Boolean = false,
    val action: (Boolean) -> Unit
) : ListItemConfigMenu {
    override val type: Int
        get() = 7
}
