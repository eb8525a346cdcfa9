/*
 * Holds one portfolio position's amounts as nullable strings, read from JSON by Gson through the
 * snake_case keys in @SerializedName and Serializable so it can be passed whole; the
 * representativity percentage is not stored but derived from the indicator list.
 */
package br.com.evlavan.model.portfolio

import app.ui.StringTable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class User(
        val currency: String?,
        val qty: String?,
        @SerializedName("qty_blocked") val qtyBlocked: String?,
        val value: String?,
        @SerializedName("value_blocked") val valueBlocked: String?,
        @SerializedName("value_available") val valueAvailable: String?,
        val indicators: List<Indicator>?
) : Serializable{

    val representativityPercent: Double
        get() {
            return indicators?.find { it.name == StringTable.decodeString(27600) }?.value?.toDouble() ?: 0.0
        }

    override fun toString(): String {
        // Interleaves each field with the labels at StringTable entries 27601 to 27608; null
        // fields appear as the text "null".
        return StringTable.decodeString(27601) + "$currency" +
                StringTable.decodeString(27602) + "$qty" +
                StringTable.decodeString(27603) + "$qtyBlocked" +
                StringTable.decodeString(27604) + "$value" +
                StringTable.decodeString(27605) + "$valueBlocked" +
                StringTable.decodeString(27606) + "$valueAvailable" +
                StringTable.decodeString(27607) + "$indicators" +
                StringTable.decodeString(27608)
    }
}
