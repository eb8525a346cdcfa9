package app.ui

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so any key missing from the JSON stays null after Gson parsing; callers
 * must null-check each one.
 */
data class CustomerProfile (
    @SerializedName("idHash")
    val idHash : String?,
    @SerializedName("idDocument")
    val idDocument : String?,
    @SerializedName("idDocumentFormatted")
    val idDocumentFormatted : String?,
    @SerializedName("email")
    val email : String?,
    @SerializedName("name")
    val name : PersonName?,
    @SerializedName("phone")
    val phone : PhoneNumber?,
    @SerializedName("monthlyIncome")
    val monthlyIncome : Money?,
    @SerializedName("safetyWord")
    val safetyWord : String?,
    @SerializedName("isPoliticallyExposedPerson")
    val isPoliticallyExposedPerson : Boolean?,
    @SerializedName("patrimony")
    val patrimony : Patrimony?,
    @SerializedName("address")
    val address : Address?,
    @SerializedName("account")
    val account : PersonProfile?
)
