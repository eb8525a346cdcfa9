/*
 * Wraps token data with its status code, read from the JSON keys status_code and response_data.
 */
package br.com.evlavan.model.token

import com.google.gson.annotations.SerializedName

data class TokenResponse(
    @SerializedName("status_code")
    val statusCode: Int,
    @SerializedName("response_data")
    val responseData: TokenData,
)
