/*
 * Gson model for a money value, with an amount, a currency and a preformatted string.
 */
package app.ui

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * Every field is nullable, so a JSON object that lacks a key still parses.
 */
data class Money2(
    @SerializedName("amount") val amount: BigDecimal?,
    @SerializedName("currency") val currency: String?,
    @SerializedName("formatted") val formatted: String?
)
