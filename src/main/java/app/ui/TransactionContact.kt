/*
 * Gson model for a transaction contact: each field maps to the JSON key of the same name and stays
 * null when that key is absent.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class TransactionContact(
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("idDocument")
    val idDocument: String? = null,
    @SerializedName("account")
    val account: UserInfoBankAccount? = null
)
