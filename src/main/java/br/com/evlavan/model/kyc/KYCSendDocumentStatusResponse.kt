/*
 * Holds the status string Gson reads from the reply's status field.
 */
package br.com.evlavan.model.kyc

import com.google.gson.annotations.SerializedName

data class KYCSendDocumentStatusResponse(
    @SerializedName("status")
    val status: String
)
