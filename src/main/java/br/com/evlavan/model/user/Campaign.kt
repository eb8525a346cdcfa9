/*
 * Describes one user campaign, with timestamps as raw, possibly absent strings.
 */
package br.com.evlavan.model.user

import com.google.gson.annotations.SerializedName

data class Campaign(
    val name: String,
    val type: CampaignType,
    @SerializedName("created_at") val createdAt: String?,
    @SerializedName("expires_at") val expiresAt: String?
) {
    fun isCustomerUpdateCampaign(): Boolean {
        // Case-insensitive substring match, so any name containing the constant qualifies.
        return name.contains(CUSTOMER_UPDATE_CAMPAIGN_NAME, true)
    }
}
