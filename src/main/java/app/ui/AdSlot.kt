/*
 * Gson-mapped ad content; each field is nullable and defaults to null.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class AdSlot(
    @SerializedName("text")
    val text: String? = null,
    @SerializedName("cta")
    val cta: String? = null,
    @SerializedName("adUnitCampaing")
    val adUnitCampaign: String? = null
)
