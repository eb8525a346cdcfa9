/*
 * Holds an optional amount, its formatted text and its symbol; Gson fills each field from its JSON
 * key.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class Amount2(
    @SerializedName("amount")
    val amount: String? = null,
    @SerializedName("formatted")
    val formatted: String? = null,
    @SerializedName("symbol")
    val symbol: String? = null
)
