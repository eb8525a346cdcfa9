/*
 * Turns the deactivate-Authy click into a one-shot `OpenUrl` event carrying the URL whose entry
 * name matches the help link.
 */
package app.ui

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

internal class AuthyDeactivationViewModel(
    private val urlProvider: WebViewUrlSource2,
) : ViewModel() {

    /**
     * With replay 0, an event emitted while nothing collects is lost. With one buffer slot and
     * `DROP_LATEST`, a second event is dropped while the first is still unconsumed.
     */
    private val eventFlow = MutableSharedFlow<NavigationEvent>(
        DEFAULT_REPLAY, BUFFER_SIZE, BufferOverflow.DROP_LATEST,
    )
    val events: SharedFlow<NavigationEvent> = eventFlow.asSharedFlow()

    fun onDeactivateAuthyClick() = emitUrlByName(HelpLink.HOW_TO_DEACTIVATE_AUTHY.name)

    private fun emitUrlByName(name: String) {
        // Uses the first entry whose name matches. If none matches, it falls back to a fixed
        // string-table URL.
        val url = urlProvider.getWebViewUrls().find { it.name == name }?.url ?: StringTable.get(25434)
        eventFlow.tryEmit(OpenUrl(url))
    }

    companion object {
        private const val BUFFER_SIZE = 1
        private const val DEFAULT_REPLAY = 0
    }
}
