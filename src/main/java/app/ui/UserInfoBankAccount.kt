package app.ui

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so missing JSON keys stay null. The institution key is
 * capitalised.
 */
data class UserInfoBankAccount(
    @SerializedName("isbp")
    val isbp: String? = null,
    @SerializedName("InstitutionName")
    val institutionName: String? = null,
    @SerializedName("agency")
    val agency: String? = null,
    @SerializedName("accountNumber")
    val accountNumber: String? = null,
    @SerializedName("accountType")
    val accountType: String? = null
)
