/*
 * Holds the staking operation id, which defaults to a value decoded by HiddenStrings.
 */
package br.com.evlavan.model.stake

import com.google.gson.annotations.SerializedName
import app.ui.HiddenStrings

class SResponseData (
    @SerializedName("operation_id")
    val operationId: String = HiddenStrings.decodeString(52901)
)
