/*
 * Holds a balance whose JSON keys map to fields through Gson's SerializedName, with a custom text
 * form.
 */
package br.com.evlavan.model.chart

import com.google.gson.annotations.SerializedName
import app.ui.HiddenStrings

data class Currency(@SerializedName("available") val available: String,
                    @SerializedName("total") val total: String,
                    @SerializedName("amount_open_orders") val amountOpenOrders: Int) {
    override fun toString(): String {
        // Builds the text by placing each field between pieces returned by
        // HiddenStrings.decodeString for the numbers 41689 through 41692.
        return HiddenStrings.decodeString(41689) +
                available + HiddenStrings.decodeString(41690) +
                total + HiddenStrings.decodeString(41691) +
                amountOpenOrders +
                HiddenStrings.decodeString(41692)
    }
}
