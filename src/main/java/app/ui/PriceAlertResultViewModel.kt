/*
 * Turns the price alert result screen's actions into analytics click events and one-shot commands
 * posted to result, which an observer reads to confirm, close or open a page.
 */
package app.ui

import br.com.evlavan.model.analytics.Action
import br.com.evlavan.model.analytics.Category
import app.ui.HiddenStrings

class PriceAlertResultViewModel(
    private val webViewUrls: WebViewUrlSource2,
    private val analytics: AnalyticsFacade
) : BaseViewModel() {

    private val result: SingleEventLiveData<PriceAlertResultCommand> = SingleEventLiveData()

    fun result(): SingleEventLiveData<PriceAlertResultCommand> = result

    /**
     * Logs the click with a label of symbol and limit set between two table strings, then posts
     * PriceAlertSubmitted.
     */
    fun submitPriceAlert(symbol: String, limit: String) {
        analytics.trackEvent(
            Action.CLICK,
            Category.PLATFORM_PRICE_ALERT,
            HiddenStrings.decodeString(19748) + symbol + HiddenStrings.decodeString(19749) + limit
        )
        result.postValue(PriceAlertSubmitted)
    }

    fun dismissAlert() {
        result.postValue(DismissState)
    }

    fun openAlertInfo() {
        analytics.trackEvent(Action.CLICK, Category.PLATFORM_PRICE_ALERT, HiddenStrings.decodeString(19750))

        // The first entry named like HelpLink.ALERT_PRICE_INFO wins; no match or a null url falls
        // back to a table string.
        val alertUrl =
            webViewUrls.getWebViewUrls()
                .firstOrNull { it.name == HelpLink.ALERT_PRICE_INFO.name }?.url
                ?: HiddenStrings.decodeString(19751)

        result.postValue(UrlState(alertUrl))
    }
}
