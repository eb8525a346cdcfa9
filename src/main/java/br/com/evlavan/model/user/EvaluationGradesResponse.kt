/*
 * Envelope for a grades reply: a nullable payload under response_data, the server timestamp kept
 * as text, and a status code.
 */
package br.com.evlavan.model.user

import com.google.gson.annotations.SerializedName

data class EvaluationGradesResponse(
    @SerializedName("response_data")
    val responseData: EvaluationGradesData?,
    @SerializedName("server_unix_timestamp")
    val serverUnixTimestamp: String,
    @SerializedName("status_code")
    val statusCode: Int
)
