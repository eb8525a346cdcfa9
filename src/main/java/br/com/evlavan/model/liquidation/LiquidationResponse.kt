/*
 * Envelope of a liquidation reply, built by Gson from its snake_case keys. The payload is nested
 * as LiquidationDataResponse.
 */
package br.com.evlavan.model.liquidation

import com.google.gson.annotations.SerializedName

data class LiquidationResponse(
    @SerializedName("status_code")
    val statusCode: Long,
    @SerializedName("response_data")
    val responseData: LiquidationDataResponse,
    @SerializedName("server_unix_timestamp")
    val serverUnixTimestamp: String,
)
