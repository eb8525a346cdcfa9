/*
 * Bridges the token check callback to a coroutine: success and any failure code resume the
 * continuation normally, never with an exception, and a continuation accepts only one resume.
 */
package app.ui

import br.com.calretec.heartbeat.token.Token
import kotlin.coroutines.Continuation

class TokenCheckCallback(private val continuation: Continuation<TokenCheckResult>) : Token.CheckTokenCallback {
    override fun onSuccess() {
        continuation.resumeWith(Result.success(TokenCheckSucceeded))
    }

    override fun onFailure(code: Int) {
        // Codes 402, 405, 423 and 424 give TokenCheckRefused; other failure codes give NoOpResult.
        if (code == 402 || code == 405 || code == 423 || code == 424) {
            continuation.resumeWith(Result.success(TokenCheckRefused))
        } else {
            continuation.resumeWith(Result.success(NoOpResult))
        }
    }
}
