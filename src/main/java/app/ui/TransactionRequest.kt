/*
 * Gson-serialized transaction payload. Every field is nullable, defaults to null, and uses a JSON
 * key equal to its property name.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class TransactionRequest(
    @SerializedName("transactionId") val transactionId: String? = null,
    @SerializedName("transactionDraftId") val transactionDraftId: String? = null,
    @SerializedName("contact") val contact: TransactionContact? = null,
    @SerializedName("typeId") val typeId: String? = null,
    @SerializedName("value") val value: FormattedValue2? = null
)
