/*
 * Gson model for wallet status flags and lists; every field is nullable and defaults to null.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class WalletStatusResponse(
    @SerializedName("has_walletin")
    val hasWalletin: Boolean? = null,
    @SerializedName("ir")
    val ir: List<Int>? = null,
    @SerializedName("darf")
    val darf: List<YearMonths>? = null
)
