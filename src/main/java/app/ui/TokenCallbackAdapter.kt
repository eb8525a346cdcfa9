/*
 * Adapts the token callback interface to two lambdas, passing success responses and failure codes
 * straight through.
 */
package app.ui

import br.com.calretec.heartbeat.token.Token
import br.com.calretec.heartbeat.token.TokenResponse

class TokenCallbackAdapter internal constructor(
    private val onSuccessAction: (response: TokenResponse) -> Unit,
    private val onFailureAction: (code: Int) -> Unit
) : Token.TokenCallback {
    override fun onSuccess(response: TokenResponse?) {
        // A null response is dropped, so neither action runs.
        response?.let { onSuccessAction(it) }
    }

    override fun onFailure(code: Int) {
        onFailureAction(code)
    }
}
