package app.ui

import com.google.gson.annotations.SerializedName

/**
 * Gson model holding an identifier, code, institution identifier, name and short name.
 */
data class FinancialInstitution(
    @SerializedName("id") val id: String? = null,
    @SerializedName("code") val code: String? = null,
    @SerializedName("institutionIdentifier") val institutionIdentifier: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("shortName") val shortName: String? = null,
)
