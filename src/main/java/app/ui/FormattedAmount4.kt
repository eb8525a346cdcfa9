package app.ui

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null and stays null when its JSON key is missing.
 */
data class FormattedAmount4(
    @SerializedName("amount") private val amount: String? = null,
    @SerializedName("formatted") private val formatted: String? = null,
    @SerializedName("symbol") private val symbol: String? = null
) {
    val amountText: String?
        get() = amount

    val formattedText: String?
        get() = formatted

    val symbolText: String?
        get() = symbol
}
