package app.ui

import com.google.gson.annotations.SerializedName

/**
 * Body of the card overview call: the account's cards with its amount and limit, as sent.
 */
data class OverviewResponse(
    @SerializedName(value = "cards")
    val cards: List<CardResponse>? = null,

    @SerializedName(value = "amount")
    val amount: String? = null,

    @SerializedName(value = "limit")
    val limit: String? = null
)
