/*
 * Holds one transaction as read by Gson. Each field maps to the JSON key of the same name and
 * stays null when that key is absent.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class Transaction(
    @SerializedName("transactionId")
    val transactionId: String? = null,
    @SerializedName("transactionDraftId")
    val transactionDraftId: String? = null,
    @SerializedName("contact")
    val contact: TransactionContact? = null,
    @SerializedName("typeId")
    val typeId: String? = null,
    @SerializedName("amount")
    val amount: FormattedAmount? = null,
    @SerializedName("type")
    val type: TransactionType? = null
) {
    /**
     * Builds its text from decoded string pieces placed between all six fields in declaration
     * order; null fields print as "null".
     */
    override fun toString(): String {
        return "${StringTable.decodeString(37954)}$transactionId${StringTable.decodeString(37955)}$transactionDraftId${StringTable.decodeString(37956)}$contact${StringTable.decodeString(37957)}$typeId${StringTable.decodeString(37958)}$amount${StringTable.decodeString(37959)}$type${StringTable.decodeString(37960)}"
    }
}
