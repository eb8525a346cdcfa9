/*
 * Wraps a payload of generic type T with its numeric status code; isStatusCodeSuccess compares
 * that code with TradeApiStatusCode.SUCCESS, so every other code, including unknown ones, counts
 * as failure.
 */
package br.com.evlavan.model.prooflife

import app.ui.StringTable
import br.com.evlavan.model.trade.TradeApiException
import com.google.gson.annotations.SerializedName

data class AnalysisResponse<out T>(
        @SerializedName("response_data") val responseData: T,
        @SerializedName("status_code") val statusCode: Int
) {
    fun isStatusCodeSuccess() : Boolean {
        return statusCode == TradeApiException.TradeApiStatusCode.SUCCESS.intValue
    }

    override fun toString(): String {
        return StringTable.decodeString(41958) + "$responseData" +
                StringTable.decodeString(41959) + "$statusCode" +
                StringTable.decodeString(41960)
    }
}
