/*
 * When SDK initialization succeeds, requests a session token through the host's view model; when
 * it fails, finishes the host with an error.
 */
package app.ui

import com.jalvolia.sdk.JalvoLiaSDK

class JalvoLiaInitCallback internal constructor(private val host: ProofLifeActivity) : JalvoLiaSDK.InitializeCallback() {
    override fun onCompletion(successful: Boolean) {
        if (successful) {
            host.viewModel.fetchSessionToken(StringVault.decode(34312))
        } else {
            host.finishWithError()
        }
    }
}
