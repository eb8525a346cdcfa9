/*
 * Gson body that carries a PKCE code challenge under code_challenge.
 */
package app.ui

import com.google.gson.annotations.SerializedName

internal data class PkceChallenge(
	@SerializedName("code_challenge") val codeChallenge: String
)
