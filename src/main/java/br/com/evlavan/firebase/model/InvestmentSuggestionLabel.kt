/*
 * Holds the title, label, display order and enabled flag of an investment suggestion, with JSON
 * keys bound through Gson's SerializedName. It is Serializable, so it can be passed as a whole
 * object. equals and hashCode are written out over all four properties, so two labels are equal
 * only when every field matches.
 */
package br.com.evlavan.firebase.model

import app.ui.StringTable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class InvestmentSuggestionLabel(
    @SerializedName("title") val title: String = StringTable.lookup(12574),
    @SerializedName("label") val label: String = StringTable.lookup(12574),
    @SerializedName("order") val order: Int = 0,
    @SerializedName("enabled") val enabled: Boolean = true,
) : Serializable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InvestmentSuggestionLabel) return false

        if (title != other.title) return false
        if (label != other.label) return false
        if (order != other.order) return false
        if (enabled != other.enabled) return false

        return true
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + label.hashCode()
        result = 31 * result + order.hashCode()
        // A Boolean has no arithmetic value, so enabled adds 1 when true and 0 when false to the
        // running 31-based hash.
        result = 31 * result + (if (enabled) 1 else 0)
        return result
    }

    override fun toString(): String {
        // Looked-up strings are placed between the four values, in declaration order.
        return StringBuilder(StringTable.lookup(12577))
            .append(title)
            .append(StringTable.lookup(12578))
            .append(label)
            .append(StringTable.lookup(12579))
            .append(order)
            .append(StringTable.lookup(12580))
            .append(enabled)
            .append(StringTable.lookup(12581))
            .toString()
    }
}
