/*
 * Gson model holding the nullable strings read from "base64" and "value".
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class Base64Value(
    @SerializedName("base64") val base64: String?,
    @SerializedName("value") val value: String?
)
