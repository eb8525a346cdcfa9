/*
 * Emits one-shot navigation events for a web view screen. openCashoutHelp looks up the configured
 * URL for the cashout help link and emits it as a WebRoute, while observeStatus starts saving bank
 * accounts in the view-model scope.
 */
package app.ui

import androidx.lifecycle.viewModelScope
import br.com.evlavan.model.firebase.WebViewUrl
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import app.ui.HiddenStrings

class WebViewViewModel(
    private val flowRepository: BankAccountSaver,
    private val webViewConfig: WebViewUrlSource2,
) : BaseViewModel() {

    /**
     * With no replay and a one-slot buffer, an event emitted while no collector is active is lost,
     * and a second event waiting behind a slow collector is dropped.
     */
    private val eventFlow = MutableSharedFlow<Route4>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_LATEST
    )
    val events: SharedFlow<Route4> = eventFlow.asSharedFlow()
    val pendingActions = SingleEventLiveData<BaseConstants>()

    fun observeStatus() {
        viewModelScope.launch {
            flowRepository.saveBankAccounts(BankAccountListCallback(this@WebViewViewModel))
        }
    }

    fun openCashoutHelp() = openWebViewUrl(HelpLink.CASHOUT_HELP.name)

    private fun openWebViewUrl(name: String) {
        // Matching uses the enum constant's name, so renaming a HelpLink constant changes which
        // entry is found.
        val webViewUrl = webViewConfig.getWebViewUrls().firstOrNull { it.name == name }
        // Falls back to a decoded default URL when no entry matches.
        val url = webViewUrl?.url ?: HiddenStrings.decodeString(22576)
        eventFlow.tryEmit(WebRoute(url))
    }
}
