/*
 * Gson-mapped country record. Every field is nullable and defaults to null, so a missing JSON key
 * leaves null.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class CountryInfo(
    @SerializedName("id")
    val countryId: Int? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("shortName")
    val shortName: String? = null,
    @SerializedName("icon")
    val icon: String? = null,
    @SerializedName("dialCode")
    val dialCode: NumberRequest? = null
)
