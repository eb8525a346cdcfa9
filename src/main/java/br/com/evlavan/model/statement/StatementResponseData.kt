/*
 * Top-level statement reply envelope holding a nullable payload, the server timestamp kept as
 * text, and a numeric status code.
 */
package br.com.evlavan.model.statement

import com.google.gson.annotations.SerializedName
import app.ui.HiddenStrings

/**
 * The response field is nullable, so callers must handle replies that carry no payload.
 */
data class StatementResponseData(
    @SerializedName("response_data")
    val response: StatementResponse?,
    @SerializedName("server_unix_timestamp")
    val serverUnixTimestamp: String,
    @SerializedName("status_code")
    val statusCode: Int
) {
    override fun toString(): String {
        return "${HiddenStrings.decodeString(28485)}$response${HiddenStrings.decodeString(28486)}$serverUnixTimestamp${HiddenStrings.decodeString(28487)}$statusCode${HiddenStrings.decodeString(28488)}"
    }
}
