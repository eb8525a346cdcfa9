/*
 * Holds one shortcut entry that Gson parses from the JSON keys id, name, icon, cta and visible.
 * Every field is nullable, so a key missing from the payload leaves that field null.
 */
package br.com.evlavan.shared.user.data.datasource.remote.model

import app.ui.StringTable
import com.google.gson.annotations.SerializedName

data class ShortcutData(
    @SerializedName("id") val id: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("icon") val icon: String?,
    @SerializedName("cta") val cta: String?,
    @SerializedName("visible") val visible: Boolean?
) {
    /**
     * Alternates StringTable labels with the field values, and string concatenation prints a null
     * field as null.
     */
    override fun toString(): String = StringTable.decodeString(52547) +
        id + StringTable.decodeString(52548) + name +
        StringTable.decodeString(52549) + icon + StringTable.decodeString(52550) + cta +
        StringTable.decodeString(52551) + visible + StringTable.decodeString(52552)
}
