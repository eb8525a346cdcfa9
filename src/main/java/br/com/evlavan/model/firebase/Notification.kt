/*
 * Notification type and icon URL, both defaulting to decoded string 23101; implementing
 * Serializable lets instances pass through Java serialization.
 */
package br.com.evlavan.model.firebase

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import app.ui.HiddenStrings

data class Notification(@SerializedName("type") val type: String = HiddenStrings.decodeString(23101),
                              @SerializedName("icon_url") val iconUrl: String = HiddenStrings.decodeString(23101)) : Serializable {
    override fun toString(): String {
        // Wraps type and iconUrl in decoded pieces 23104 to 23106.
        return HiddenStrings.decodeString(23104) +
                type + HiddenStrings.decodeString(23105) +
                iconUrl +
                HiddenStrings.decodeString(23106)
    }
}
