/*
 * Envelope for campaign fetches: nullable payload, string server timestamp, integer status.
 */
package br.com.evlavan.model.user

import com.google.gson.annotations.SerializedName

data class CampaignResponse(
    @SerializedName("response_data") val responseData: CampaignData?,
    @SerializedName("server_unix_timestamp") val serverUnixTimestamp: String,
    @SerializedName("status_code") val statusCode: Int
)
