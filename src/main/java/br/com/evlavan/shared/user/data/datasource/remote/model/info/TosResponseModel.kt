/*
 * Holds version and acceptance_deadline as raw JSON strings without parsing them, plus the
 * nullable accepted flag.
 */
package br.com.evlavan.shared.user.data.datasource.remote.model.info

import app.ui.StringTable
import com.google.gson.annotations.SerializedName

data class TosResponseModel(
    @SerializedName("version") val version: String? = null,
    @SerializedName("acceptance_deadline") val acceptanceDeadline: String? = null,
    @SerializedName("accepted") val accepted: Boolean? = null
) {
    /**
     * String concatenation renders any null field as the text null between the StringTable labels.
     */
    override fun toString(): String = StringTable.decodeString(24607) +
        version + StringTable.decodeString(24608) +
        acceptanceDeadline + StringTable.decodeString(24609) + accepted + StringTable.decodeString(24610)
}
