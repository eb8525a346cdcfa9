/*
 * Gson-mapped person profile with type, tier, KYC and banking flags, fee level and feature list,
 * all nullable without defaults.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class PersonProfile(
    @SerializedName("personType")
    val personType: String?,
    @SerializedName("tier")
    val tier: String?,
    @SerializedName("kyc")
    val kyc: Boolean?,
    @SerializedName("hasBanking")
    val hasBanking: Boolean?,
    @SerializedName("feesLevel")
    val feesLevel: String?,
    @SerializedName("features")
    val features: List<String>?
)
