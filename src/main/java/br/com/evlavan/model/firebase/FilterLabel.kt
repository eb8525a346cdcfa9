/*
 * Filter label with a type and a title, both defaulting to decoded string 15761, read from the
 * keys type and title.
 */
package br.com.evlavan.model.firebase

import com.google.gson.annotations.SerializedName
import app.ui.HiddenStrings

data class FilterLabel(@SerializedName("type") val type: String = HiddenStrings.decodeString(15761),
                       @SerializedName("title") val title: String = HiddenStrings.decodeString(15761)) {

    override fun toString(): String {
        // Uses decoded pieces 15764 to 15766 around the two fields.
        return HiddenStrings.decodeString(15764) +
                type + HiddenStrings.decodeString(15765) +
                title +
                HiddenStrings.decodeString(15766)
    }
}
