/*
 * Groups the shortcut entries Gson reads from the home and statements JSON arrays, with each
 * element parsed as a ShortcutData.
 */
package br.com.evlavan.shared.user.data.datasource.remote.model

import app.ui.StringTable
import com.google.gson.annotations.SerializedName

data class ShortcutResponse(
    @SerializedName("home") val home: List<ShortcutData>,
    @SerializedName("statements") val statements: List<ShortcutData>
) {
    /**
     * Each list prints through its own toString between StringTable labels.
     */
    override fun toString(): String = StringTable.decodeString(39764) +
        home + StringTable.decodeString(39765) + statements +
        StringTable.decodeString(39766)
}
