/*
 * Holds the session token read from the server's JSON and checks whether it is usable.
 */
package br.com.evlavan.model.prooflife

import app.ui.StringTable
import com.google.gson.annotations.SerializedName

data class SessionTokenData(
    @SerializedName("session_token") val sessionToken:String?
){
    fun isSessionTokenValid():Boolean {
        // Rejects null, empty and whitespace-only tokens, so a token of "  " counts as invalid.
        return !(sessionToken.isNullOrBlank())
    }

    override fun toString(): String {
        return StringTable.decodeString(9081) + "$sessionToken" + StringTable.decodeString(9082)
    }
}
