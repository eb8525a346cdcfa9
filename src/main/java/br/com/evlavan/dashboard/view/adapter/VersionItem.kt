/*
 * Describes a row that holds only its text, with type 4.
 */
package br.com.evlavan.dashboard.view.adapter

data class VersionItem(val text: String) : ListItemConfigMenu {
    override val type: Int = 4
}
