/*
 * Gson-mapped entry with a name, symbol, color string and percentage; every field is nullable, so
 * absent JSON keys yield null.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class CompositionItem(
    @SerializedName("compositionPercentage")
    val compositionPercentage: Amount?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("progressColor")
    val progressColor: String?,
    @SerializedName("symbol")
    val symbol: String?
)
