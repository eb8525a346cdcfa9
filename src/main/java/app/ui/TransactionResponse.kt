package app.ui

import com.google.gson.annotations.SerializedName

/**
 * Answer of the PIX transaction status call.
 */
data class TransactionResponse(
    @SerializedName("status") val status: String? = null
)
