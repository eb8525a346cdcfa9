/*
 * Adds the SHAUtils.sha256 value of the code and the raw phrase code as Token parameters, then
 * calls getToken, passing both callbacks through TokenCallbackAdapter.
 */
package app.ui

import br.com.evlavan.corekotlin.utils.encryption.SHAUtils
import br.com.calretec.heartbeat.token.Token
import br.com.calretec.heartbeat.token.TokenResponse

fun requestToken(
    token: Token,
    code: String,
    phraseCode: String,
    onSuccessAction: (TokenResponse) -> Unit,
    onFailureAction: (Int) -> Unit
) {
    // Runs first so the parameters are set before getToken is called.
    addParameters(token, code, phraseCode)
    token.getToken(TokenCallbackAdapter(onSuccessAction, onFailureAction))
}

fun addParameters(token: Token, code: String, phraseCode: String) {
    // The same hash is set under four keys.
    val encryptedId = SHAUtils.sha256(code)
    token.apply {
        addParameter(HiddenStrings.decodeString(49716), encryptedId)
        addParameter(HiddenStrings.decodeString(49717), encryptedId)
        addParameter(HiddenStrings.decodeString(49718), encryptedId)
        addParameter(HiddenStrings.decodeString(49719), encryptedId)
        addParameter(HiddenStrings.decodeString(49720), phraseCode)
    }
}
