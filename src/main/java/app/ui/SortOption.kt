/*
 * Gson-mapped option whose fields bind to the JSON keys title, value, default and order_default.
 * The three string fields default to the same StringTable entry. Equals, hashCode and toString are
 * written out over all four fields in declaration order.
 */
package app.ui

import com.google.gson.annotations.SerializedName

/**
 * A selectable filter option.
 */
data class SortOption(
    @SerializedName("title") val title: String = StringTable.decodeString(14_293),
    @SerializedName("value") val value: String = StringTable.decodeString(14_293),
    @SerializedName("default") val isDefault: Boolean = false,
    @SerializedName("order_default") val orderDefault: String = StringTable.decodeString(14_293),
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SortOption) return false

        if (title != other.title) return false
        if (value != other.value) return false
        if (isDefault != other.isDefault) return false
        if (orderDefault != other.orderDefault) return false

        return true
    }

    /**
     * Each field's hash is folded in with the usual 31 multiplier. Two options that differ only in
     * isDefault hash 31 apart, because that flag's 1 or 0 is multiplied by 31 once more before
     * orderDefault is added. The arithmetic wraps on overflow.
     */
    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + value.hashCode()
        result = 31 * result + (if (isDefault) 1 else 0)
        result = 31 * result + orderDefault.hashCode()
        return result
    }

    override fun toString(): String {
        return StringBuilder(StringTable.decodeString(14_297))
            .append(title)
            .append(StringTable.decodeString(14_298))
            .append(value)
            .append(StringTable.decodeString(14_299))
            .append(isDefault)
            .append(StringTable.decodeString(14_300))
            .append(orderDefault)
            .append(StringTable.decodeString(14_301))
            .toString()
    }

}
