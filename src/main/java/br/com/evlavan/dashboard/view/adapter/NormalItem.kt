/*
 * Describes a config-menu row with main text, secondary text taken by default from HiddenStrings,
 * a tap action and type 0.
 */
package br.com.evlavan.dashboard.view.adapter

import app.ui.HiddenStrings

data class NormalItem(val text: String, val secondaryText: String = HiddenStrings.decodeString(53774),
    val action: () -> Unit) : ListItemConfigMenu {
    override val type: Int = 0
}
