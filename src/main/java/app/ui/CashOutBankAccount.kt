package app.ui

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so keys absent from the JSON stay null. Gson matches names
 * exactly, and the name key starts with a capital I. Equality and hashing use all seven fields.
 */
data class CashOutBankAccount(

    @SerializedName(value = "id")
    val id: String? = null,

    @SerializedName(value = "institutionIdentifier")
    val institutionIdentifier: String? = null,

    @SerializedName(value = "InstitutionName")
    val institutionName: String? = null,

    @SerializedName(value = "agency")
    val agency: String? = null,

    @SerializedName(value = "accountNumber")
    val accountNumber: String? = null,

    @SerializedName(value = "accountType")
    val accountType: String? = null,

    @SerializedName(value = "key")
    val key: TypedStatusValue? = null
) {

    /**
     * Read-only accessors for the fields, under a second name.
     */
    val keyValue: TypedStatusValue?
        get() = key

    val idValue: String?
        get() = id

    val institutionIdentifierValue: String?
        get() = institutionIdentifier

    val institutionNameValue: String?
        get() = institutionName

    val agencyValue: String?
        get() = agency

    val accountNumberValue: String?
        get() = accountNumber

    val accountTypeValue: String?
        get() = accountType

    /**
     * Null fields are rendered as the text "null" between the table labels.
     */
    override fun toString(): String {
        return StringTable.decodeString(25953) + id +
                StringTable.decodeString(25954) + institutionIdentifier +
                StringTable.decodeString(25955) + institutionName +
                StringTable.decodeString(25956) + agency +
                StringTable.decodeString(25957) + accountNumber +
                StringTable.decodeString(25958) + accountType +
                StringTable.decodeString(25959) + key +
                StringTable.decodeString(25960)
    }
}
