/*
 * Request body for user reports; each field defaults to null.
 */
package br.com.evlavan.model.user

import com.google.gson.annotations.SerializedName

data class UserReportRequest(
    val year: String? = null,
    val month: String? = null,
    @SerializedName("accepted_disclaimer") val acceptedDisclaimer: Boolean? = null
)
