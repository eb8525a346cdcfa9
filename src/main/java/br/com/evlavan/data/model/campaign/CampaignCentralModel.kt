/*
 * Gson model for a JSON object whose "campaigns" array holds the campaign entries.
 */
package br.com.evlavan.data.model.campaign

import com.google.gson.annotations.SerializedName

data class CampaignCentralModel (
    @SerializedName("campaigns")
    val campaignResponses: List<CampaignModel>,
)
