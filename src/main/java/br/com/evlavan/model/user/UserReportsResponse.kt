/*
 * Reply to a report request, carrying a request identifier and a status string.
 */
package br.com.evlavan.model.user

import com.google.gson.annotations.SerializedName

data class UserReportsResponse(
    @SerializedName("request_id") val requestId: String,
    val status: String
)
