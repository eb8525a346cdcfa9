/*
 * Gson envelope with a status code, a server timestamp string and RemoveCampaignData, which is
 * left null when response_data is absent.
 */
package br.com.evlavan.model.user

import com.google.gson.annotations.SerializedName

data class RemoveCampaignResponse(
    @SerializedName("response_data")
    val responseData: RemoveCampaignData?,
    @SerializedName("server_unix_timestamp")
    val serverUnixTimestamp: String,
    @SerializedName("status_code")
    val statusCode: Int
)
