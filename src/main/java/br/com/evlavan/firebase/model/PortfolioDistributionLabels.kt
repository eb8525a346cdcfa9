/*
 * Holds three display strings for a portfolio distribution: a title, a possession title and a
 * label. Gson maps them through their SerializedName keys, and the class is Serializable. equals,
 * hashCode and toString are written out over all three fields. All three defaults come from the
 * same lookup.
 */
package br.com.evlavan.firebase.model

import app.ui.StringTable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PortfolioDistributionLabels(
    @SerializedName("title") val title: String = StringTable.lookup(44854),
    @SerializedName("possession_title") val possessionTitle: String = StringTable.lookup(44854),
    @SerializedName("label") val label: String = StringTable.lookup(44854)
) : Serializable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PortfolioDistributionLabels) return false

        // All three fields are compared, so labels that differ only in possessionTitle are not
        // equal.
        if (title != other.title) return false
        if (possessionTitle != other.possessionTitle) return false
        if (label != other.label) return false

        return true
    }

    override fun hashCode(): Int {
        // Each earlier result is multiplied by 31 before the next field is added, so field order
        // matters: swapping the title and label values usually gives a different hash.
        var result = title.hashCode()
        result = 31 * result + possessionTitle.hashCode()
        result = 31 * result + label.hashCode()
        return result
    }

    override fun toString(): String {
        // Looked-up strings surround each of the three values, in declaration order.
        return StringBuilder(StringTable.lookup(44858))
            .append(title)
            .append(StringTable.lookup(44859))
            .append(possessionTitle)
            .append(StringTable.lookup(44860))
            .append(label)
            .append(StringTable.lookup(44861))
            .toString()
    }
}
