/*
 * Finds the first configured WebViewUrl whose name matches and posts it as an OpenWebViewUrl event
 * on urlEvents. An unknown name posts nothing.
 */
package app.ui

import br.com.evlavan.model.firebase.WebViewUrl

class WebViewUrlViewModel(
    private val repository: FeatureConfig
) : BaseViewModel() {

    val urlEvents: SingleEventLiveData<AppBarState> = SingleEventLiveData()

    fun openUrl(name: String) {
        val url = repository.webViewUrls.firstOrNull { it.name == name }
        if (url != null) {
            urlEvents.value = OpenWebViewUrl(url)
        }
    }
}
