/*
 * Holds one tutorial step as resource ids for title, description and icon, plus a flag for showing
 * an action button.
 */
package br.com.evlavan.components.view.dialog

import app.ui.StringTable
import java.io.Serializable

data class GenericTutorialStep(
    val title: Int,
    val description: Int,
    val icon: Int,
    val showActionButton: Boolean = false
) : Serializable {
    override fun toString(): String {
        // Fixed text pieces come from the string table by id, with the four field values placed
        // between them in declaration order.
        return "${StringTable.decodeString(3222)}$title${StringTable.decodeString(3223)}$description${StringTable.decodeString(3224)}$icon${StringTable.decodeString(3225)}$showActionButton${StringTable.decodeString(3226)}"
    }
}
