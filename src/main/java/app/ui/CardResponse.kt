/*
 * Gson model of a card record in which every field is a nullable String defaulting to null.
 */
package app.ui

import com.google.gson.annotations.SerializedName

/**
 * Keys missing from the JSON leave their fields null, so callers must handle null.
 */
data class CardResponse(

    @SerializedName(value = "id")
    val id: String? = null,

    @SerializedName(value = "created_at")
    val createdAt: String? = null,

    @SerializedName(value = "activated_at")
    val activatedAt: String? = null,

    @SerializedName(value = "type")
    val type: String? = null,

    @SerializedName(value = "card_status")
    val cardStatus: String? = null,

    @SerializedName(value = "request_id")
    val requestId: String? = null
)
