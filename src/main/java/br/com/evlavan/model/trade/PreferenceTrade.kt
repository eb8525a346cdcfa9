/*
 * Holds trading-experience and color-mode preference strings read from upper-case JSON keys;
 * either may be null.
 */
package br.com.evlavan.model.trade

import com.google.gson.annotations.SerializedName

data class PreferenceTrade(
    @SerializedName("TRADING_EXPERIENCE")
    val tradingExperience: String?,
    @SerializedName("COLOR_MODE")
    val colorMode: String?,
)
