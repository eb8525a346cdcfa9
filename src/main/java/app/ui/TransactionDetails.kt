package app.ui

import com.google.gson.annotations.SerializedName

// --- Detalhes da Transação ---
data class TransactionDetails(
    @SerializedName("actionsAvaliable") val actions: List<IdNamePair>? = null,
    @SerializedName("receiptType") val receiptType: NamedRef? = null,
    @SerializedName("transactionId") val transactionId: String? = null,
    @SerializedName("accountDestiny") val accountDestiny: PixAccountData? = null,
    @SerializedName("accountOrigin") val accountOrigin: PixAccountData? = null,
    @SerializedName("transactionType") val transactionType: TransactionType2? = null,
    @SerializedName("status") val status: Status2? = null,
    @SerializedName("amount") val amount: FormattedAmount? = null,
    @SerializedName("amountChange") val amountChange: FormattedAmount? = null,
    @SerializedName("amountBuy") val amountBuy: FormattedAmount? = null,
    @SerializedName("fee") val fee: FormattedAmount? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("executedIn") val executedIn: FormattedValue? = null
)
