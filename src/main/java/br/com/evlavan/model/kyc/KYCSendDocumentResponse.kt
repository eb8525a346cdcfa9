package br.com.evlavan.model.kyc

import br.com.evlavan.model.trade.TradeApiException
import com.google.gson.annotations.SerializedName

/**
 * Gson maps a document-send reply's JSON onto this class, with the result status, server
 * timestamp, status code and error message.
 */
data class KYCSendDocumentResponse(
    @SerializedName("response_data")
    val responseData: KYCSendDocumentStatusResponse?,
    @SerializedName("server_unix_timestamp")
    val serverUnixTimestamp: String,
    @SerializedName("status_code")
    val statusCode: Int,
    @SerializedName("error_message")
    val errorMessage: String
) {
    /**
     * True only when statusCode equals the SUCCESS code's intValue; errorMessage and responseData
     * are not consulted.
     */
    fun isStatusCodeSuccess() =
        statusCode == TradeApiException.TradeApiStatusCode.SUCCESS.intValue
}
