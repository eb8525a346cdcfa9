package app.ui

import com.google.gson.annotations.SerializedName

/**
 * Body of a new PIX transaction. A MANUAL key type carries the receiver's bank account instead of a key.
 */
data class TransferDraft(
    @SerializedName("key") val key: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("amount") val amount: String?,
    @SerializedName("type") val type: KeyType?,
    @SerializedName("saveContact") val saveContact: Boolean?,
    @SerializedName("scheduleDate") val scheduleDate: String?,
    @SerializedName("account") val account: AccountRef?
)

/**
 * The receiver's bank account for a PIX transfer made by hand.
 */
data class AccountRef(
    @SerializedName("bankCode") val bankCode: String?,
    @SerializedName("agency") val agency: String?,
    @SerializedName("accountNumber") val accountNumber: String?,
    @SerializedName("accountDigit") val accountDigit: String?,
    @SerializedName("ownerName") val ownerName: String?,
    @SerializedName("ownerDocument") val ownerDocument: String?,
    @SerializedName("accountType") val accountType: String?
)
