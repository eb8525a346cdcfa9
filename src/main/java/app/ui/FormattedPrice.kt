package app.ui

import com.google.gson.annotations.SerializedName

/**
 * Valor bruto e valor formatado, lidos via Gson.
 */
data class FormattedPrice(
    @SerializedName("raw")
    val rawValue: Float? = null, // Valor bruto

    @SerializedName("formatted")
    val formatted: String? = null // Valor formatado
)
