/*
 * Gson-mapped fee tier record with the trading amount, level, fee type and maker and taker rates,
 * all nullable, and with amounts and rates kept as strings rather than numbers.
 */
package br.com.evlavan.model.user

import app.ui.StringTable
import com.google.gson.annotations.SerializedName

data class UserFeeLevel(
    @SerializedName( "trading_amount")
    val tradingAmount: String?,
    @SerializedName( "level")
    val level: String?,
    @SerializedName( "fee_type")
    val feeType: FeeType?,
    @SerializedName( "maker_rate")
    val makerRate: String?,
    @SerializedName( "taker_rate")
    val takerRate: String?
) {
    /**
     * Alternates fixed text fragments, fetched from StringTable by number, with each field in
     * declaration order; a null field is appended as the text "null".
     */
    override fun toString(): String {
        return StringBuilder(StringTable.decodeString(14440)).append(tradingAmount).append(StringTable.decodeString(14441)).append(level).append(StringTable.decodeString(
            14442
        )).append(feeType).append(StringTable.decodeString(
            14443
        )).append(makerRate).append(StringTable.decodeString(
            14444
        )).append(takerRate).append(StringTable.decodeString(
            14445
        )).toString()
    }
}
