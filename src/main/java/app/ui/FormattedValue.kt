/*
 * Gson-mapped pair of a raw and a formatted string, both optional, with value equality over the
 * two fields.
 */
package app.ui

import com.google.gson.annotations.SerializedName

/**
 * Gson fills these fields from the JSON keys raw and formatted, and an absent key leaves its field
 * null.
 */
data class FormattedValue(
    @SerializedName("raw") val raw: String? = null,
    @SerializedName("formatted") val formatted: String? = null
) {
    override fun toString(): String {
        return StringBuilder(StringTable.decodeString(54887)).append(raw).append(StringTable.decodeString(54888)).append(formatted).append(StringTable.decodeString(54889)).toString()
    }

    override fun hashCode(): Int {
        // A null field counts as 0, so two nulls hash to 0; raw hashing to 1 with formatted null
        // gives 1 * 31 + 0 = 31.
        return (raw?.hashCode() ?: 0) * 31 + (formatted?.hashCode() ?: 0)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is FormattedValue) {
            return false
        }
        if (raw != other.raw) {
            return false
        }
        if (formatted != other.formatted) {
            return false
        }
        return true
    }
}
