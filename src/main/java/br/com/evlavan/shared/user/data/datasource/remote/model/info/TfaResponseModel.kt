/*
 * Maps the at and active JSON keys. Gson reads any JSON number for at into a Double, and absent
 * keys stay null.
 */
package br.com.evlavan.shared.user.data.datasource.remote.model.info

import app.ui.StringTable
import com.google.gson.annotations.SerializedName

data class TfaResponseModel(
    @SerializedName("at") val at: Double? = null,
    @SerializedName("active") val active: Boolean? = null
) {
    override fun toString(): String = StringTable.decodeString(49575) +
        at + StringTable.decodeString(49576) + active +
        StringTable.decodeString(49577)
}
