package app.ui

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a JSON key left out stays null.
 */
data class ContactBankAccount(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("institutionIdentifier")
    val institutionIdentifier: String? = null,
    @SerializedName("institutionName")
    val institutionName: String? = null,
    @SerializedName("agency")
    val agency: String? = null,
    @SerializedName("accountNumber")
    val accountNumber: String? = null,
    @SerializedName("accountType")
    val accountType: String? = null,
    @SerializedName("key")
    val key: AccountKey? = null,
) {
    /**
     * Includes every field, accountNumber and key among them, so the result holds the full account
     * details.
     */
    override fun toString(): String {
        return StringTable.decodeString(54718) + id +
            StringTable.decodeString(54719) + institutionIdentifier +
            StringTable.decodeString(54720) + institutionName +
            StringTable.decodeString(54721) + agency +
            StringTable.decodeString(54722) + accountNumber +
            StringTable.decodeString(54723) + accountType +
            StringTable.decodeString(54724) + key +
            StringTable.decodeString(54725)
    }
}
