/*
 * Gson maps the JSON key response_data here; it stays null when absent.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class OnboardingInfoResponse(
    @SerializedName("response_data") val responseData: DepositPurchaseStatus? = null,
)
