/*
 * Gson request body that pairs an msisdn with device fields, serialized under each SerializedName
 * key.
 */
package br.com.evlavan.data.model.token

import com.google.gson.annotations.SerializedName

internal data class TokenRequest(
    @SerializedName("msisdn") val msisdn: String,
    @SerializedName("mobile_ifa") val mobileIfa: String,
    @SerializedName("mobile_model") val mobileModel: String,
    @SerializedName("mobile_os") val mobileOS: String
)
