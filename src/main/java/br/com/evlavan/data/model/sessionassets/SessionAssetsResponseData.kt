/*
 * Wraps ResponseData, which Gson reads from the JSON key response_data.
 */
package br.com.evlavan.data.model.sessionassets

import com.google.gson.annotations.SerializedName

data class SessionAssetsResponseData(
    @SerializedName("response_data")
    val responseData: ResponseData
)
