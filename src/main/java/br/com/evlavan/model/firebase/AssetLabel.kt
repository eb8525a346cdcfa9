/*
 * Asset label with type, title and sort id, all text and all defaulting to the same
 * HiddenStrings.decodeString(26539) result.
 */
package br.com.evlavan.model.firebase

import com.google.gson.annotations.SerializedName
import app.ui.HiddenStrings

/**
 * Because every parameter has a default, Kotlin also emits a no-argument constructor.
 */
data class AssetLabel(@SerializedName("type") val type: String = HiddenStrings.decodeString(26539),
					  @SerializedName("title") val title: String = HiddenStrings.decodeString(26539),
					  @SerializedName("sort_id") val sortId: String = HiddenStrings.decodeString(26539)) {

    override fun toString(): String {
        // Joins the fields between pieces decoded from 26543 through 26546.
        return HiddenStrings.decodeString(26543) +
                type + HiddenStrings.decodeString(26544) +
                title + HiddenStrings.decodeString(26545) +
                sortId +
                HiddenStrings.decodeString(26546)
    }
}
