/*
 * Holds a customer profile as Gson reads it from JSON. Nested data classes model name, balance,
 * conversion and preferences; phone, income, patrimony, address and account use types defined
 * elsewhere. Nothing is computed here; the classes only carry data.
 */
package app.ui

import br.com.evlavan.shared.user.data.datasource.remote.model.AddressResponse
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * Each SerializedName fixes the JSON key, so renaming a property leaves parsing unchanged. Every
 * property is nullable, so a key missing from the payload leaves that property null; callers must
 * check before use.
 */
data class CustomerProfile (
    @SerializedName("id")
    val id : String?,
    @SerializedName("accountId")
    val accountId : String?,
    @SerializedName("idHash")
    val idHash : String?,
    @SerializedName("idDocument")
    val idDocument : String?,
    @SerializedName("idDocumentFormatted")
    val idDocumentFormatted : String?,
    @SerializedName("email")
    val email : String?,
    @SerializedName("name")
    val name : Name?,
    @SerializedName("phone")
    val phone : PhoneNumber2?,
    @SerializedName("monthlyIncome")
    val monthlyIncome : Money?,
    @SerializedName("safetyWord")
    val safetyWord : String?,
    @SerializedName("isPoliticallyExposedPerson")
    val isPoliticallyExposedPerson : Boolean?,
    @SerializedName("patrimony")
    val patrimony : Patrimony?,
    @SerializedName("address")
    val address : AddressResponse?,
    @SerializedName("account")
    val account : PersonProfile?,
    @SerializedName("balance")
    val balance : Balance?,
    @SerializedName("active")
    val active : Boolean?,
    @SerializedName("conversion")
    val conversion : Conversion?,
    @SerializedName("preferences")
    val preferences : Preferences?
) {
    /**
     * Every part of the name is nullable on its own, so fullName can be present while firstName is
     * null.
     */
    data class Name(
        @SerializedName("firstName") val firstName: String?,
        @SerializedName("lastName") val lastName: String?,
        @SerializedName("fullName") val fullName: String?,
        @SerializedName("socialName") val socialName: String?
    )

    /**
     * Carries the amount twice: as a BigDecimal for arithmetic and as a formatted string with its
     * symbol for display. Nothing here keeps the two in step.
     */
    data class Balance(
        @SerializedName("value") val value: BigDecimal?,
        @SerializedName("formatted") val formatted: String?,
        @SerializedName("symbol") val symbol: String?
    )

    /**
     * Price and rate arrive as strings, not numbers, so they must be parsed before any
     * calculation.
     */
    data class Conversion(
        @SerializedName("code") val code: String?,
        @SerializedName("price") val price: String?,
        @SerializedName("rate") val rate: String?,
        @SerializedName("target") val target: String?
    )

    /**
     * Both items and the flags may be null when absent, and null is not the same as an empty list
     * or false.
     */
    data class Preferences(
        @SerializedName("label") val label: String?,
        @SerializedName("tag") val tag: String?,
        @SerializedName("optIn") val optIn: Boolean?,
        @SerializedName("enabled") val enabled: Boolean?,
        @SerializedName("level") val level: Int?,
        @SerializedName("items") val items: List<String>?
    )
}
