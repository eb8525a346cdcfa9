package app.ui

import com.google.gson.annotations.SerializedName

/**
 * A transaction's type; label is the name that the receipt shows.
 */
data class TransactionType2(
    @SerializedName("name")
    val label: String? = null
)
