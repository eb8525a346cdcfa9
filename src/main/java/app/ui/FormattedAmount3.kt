/*
 * Maps the JSON keys raw, formatted and currency to nullable strings through Gson, and each field
 * defaults to null.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class FormattedAmount3(
    @SerializedName("raw")
    val raw: String? = null,
    @SerializedName("formatted")
    val formatted: String? = null,
    @SerializedName("currency")
    val currency: String? = null
) {
    /**
     * Interleaves the three fields with four decoded table strings, and a null field is printed as
     * the text null.
     */
    override fun toString(): String {
        return StringTable.decodeString(27616) + raw +
                StringTable.decodeString(27617) + formatted +
                StringTable.decodeString(27618) + currency +
                StringTable.decodeString(27619)    }
}
