/*
 * Holds an OAuth-style token reply that Gson maps from snake_case JSON keys, with a toString that
 * joins fixed text pieces with all three fields.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class AccessTokenResponse(
    @SerializedName("access_token") 
    val accessToken: String,
    @SerializedName("token_type") 
    val tokenType: String,
    @SerializedName("expires_in") 
    val expiresIn: Int
) {
    override fun toString(): String = HiddenStrings.decodeString(10768) + accessToken + HiddenStrings.decodeString(10769) + tokenType + HiddenStrings.decodeString(10770) + expiresIn + HiddenStrings.decodeString(10771)
}
