/*
 * Amount mapped by Gson from the JSON keys amount, formatted and symbol, each nullable. Every
 * …Text property returns its matching field unchanged.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class FormattedAmount4(
    @SerializedName("amount") val amount: String? = null,
    @SerializedName("formatted") val formatted: String? = null,
    @SerializedName("symbol") val symbol: String? = null
) {
    val amountText: String?
        get() = amount

    val formattedText: String?
        get() = formatted

    val symbolText: String?
        get() = symbol
}
