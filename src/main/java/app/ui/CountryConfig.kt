/*
 * Gson-mapped country settings: an optional default country plus an optional list, each null when
 * absent.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class CountryConfig(
    @SerializedName("defaultCountry")
    val defaultCountry: CountryInfo? = null,
    @SerializedName("countries")
    val countries: List<CountryInfo>? = null
) {
    /**
     * Wraps both fields in decoded table labels; a null field prints as null.
     */
    override fun toString(): String {
        return StringTable.decodeString(29496) + defaultCountry +
            StringTable.decodeString(29497) + countries +
            StringTable.decodeString(29498)
    }
}
