package br.com.evlavan.model.statement

import com.google.gson.annotations.SerializedName
import app.ui.acQ

/**
 * response is nullable, so check it before reading statements; the timestamp stays a string and is
 * never parsed.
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
        return "${acQ.a(28485)}$response${acQ.a(28486)}$serverUnixTimestamp${acQ.a(28487)}$statusCode${acQ.a(28488)}"
    }
}
