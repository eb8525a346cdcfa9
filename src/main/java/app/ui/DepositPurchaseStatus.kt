/*
 * Holds two optional JSON flags read by Gson; each stays null when its key is absent.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class DepositPurchaseStatus(
    @SerializedName("has_deposit")
    val hasDeposit: Boolean? = null,
    @SerializedName("has_purchase")
    val hasPurchase: Boolean? = null
)
