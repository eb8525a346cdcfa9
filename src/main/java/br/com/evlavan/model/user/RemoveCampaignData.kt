/*
 * Wraps the single response string carried inside the response_data field of
 * RemoveCampaignResponse.
 */
package br.com.evlavan.model.user

data class RemoveCampaignData(
    val response: String
)
