/*
 * Gson maps the snake_case JSON fields onto this response envelope, where only responseData may be
 * null.
 */
package br.com.evlavan.data.model.analysis

import com.google.gson.annotations.SerializedName

data class ConTextualAnalysis(
    @SerializedName("response_data")
    val responseData: ConTextualAnalysisResponseData?,
    @SerializedName("status_code")
    val statusCode: Int,
    @SerializedName("server_unix_timestamp")
    val serverUnixTimestamp: String
)
