/*
 * Describes a row with main text, secondary text taken by default from HiddenStrings, a tap action
 * and type 8.
 */
package br.com.evlavan.dashboard.view.adapter

import app.ui.HiddenStrings

data class VerifyAccountItem(
    val text: String,
    val secondaryText: String = HiddenStrings.decodeString(24862),
    val action: () -> Unit
) : ListItemConfigMenu {
    override val type: Int = 8
}
