package app.ui

import com.google.gson.annotations.SerializedName

/**
 * One contact found by the contact search: name, document id, the amount shown beside it and the
 * bank accounts it can receive on. Every key may be absent.
 */
data class CashOutItem(
    @SerializedName("name") val name: String? = null,
    @SerializedName("id") val id: String? = null,
    @SerializedName("amount") val amount: Amount? = null,
    @SerializedName("accounts") val accounts: List<CashOutBankAccount>? = null
) {
    data class Amount(
        @SerializedName("formatted") val text: String? = null
    )
}
