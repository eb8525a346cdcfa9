/*
 * Wraps the preference object found under response_data, which is null when that key is absent.
 */
package br.com.evlavan.model.trade

import com.google.gson.annotations.SerializedName

data class PreferenceTradeResponseData(@SerializedName("response_data") val responseData: PreferenceTrade?)
