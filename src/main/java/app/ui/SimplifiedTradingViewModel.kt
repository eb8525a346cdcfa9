/*
 * View model for confirming a simplified buy or sell trade. Construction immediately starts
 * loading a preview, and a TradePreviewCollector receives its results. confirm waits for a session
 * and then places the order, handing the results to a QuoteResultCollector. Analytics events are
 * tagged with the buy or sell panel category from args, and messages go out through eventLiveData.
 */
package app.ui

import androidx.lifecycle.viewModelScope
import br.com.evlavan.model.analytics.Action
import br.com.evlavan.model.analytics.Category
import br.com.evlavan.simplified.trading.view.model.SimplifiedConfirmationArgs
import kotlinx.coroutines.launch

class SimplifiedTradingViewModel(
    private val args: SimplifiedConfirmationArgs,
    private val repository: ItemSource,
    private val quoteRepository: QuoteRepository,
    private val tracker: AnalyticsFacade,
    private val sessionManager: Navigation
) : BaseViewModel() {

    var label: String = StringTable.lookup(10435)

    val previewLiveData = SingleEventLiveData<SealedParent>()

    val quoteLiveData = SingleEventLiveData<QuoteResult>()

    val eventLiveData = SingleEventLiveData<RequestBase>()

    /**
     * Runs after the LiveData fields above are created; moved higher, the launched coroutine could
     * start before they exist.
     */
    init {
        loadPreview()
    }

    /**
     * A getter rebuilt on every read; the key is the buy or sell panel category, depending on
     * args.
     */
    val trackingProperties: Map<String, String> get() = if (args.isBuyOption) {
        mapOf(Category.PLATFORM_TRADING_PANEL_BUY.value to "${StringTable.lookup(10436)}${args.assetName}")
    } else {
        mapOf(Category.PLATFORM_TRADING_PANEL_SELL.value to "${StringTable.lookup(10436)}${args.assetName}")
    }

    private fun loadPreview() {
        viewModelScope.launch {
            repository.loadItems(
                args.assetId,
                args.fiatQuantity,
                args.isBuyOption,
                args.quoteDecimals
            ).collect(TradePreviewCollector(this@SimplifiedTradingViewModel))
        }
    }

    fun confirm() {
        viewModelScope.launch {
            sessionManager.awaitSession()
            quoteRepository.placeOrder(
                args.assetName,
                args.assetId,
                args.fiatQuantity,
                args.isBuyOption,
                args.quoteDecimals,
                args.quoteId,
            ).collect(QuoteResultCollector(this@SimplifiedTradingViewModel))

        }
        // Outside the launch, so the click is tracked at once, before the session or the order
        // completes.
        tracker.trackEvent(
            Action.CLICK,
            if (args.isBuyOption) Category.PLATFORM_TRADING_PANEL_BUY else Category.PLATFORM_TRADING_PANEL_SELL,
            "${StringTable.lookup(10438)}${args.assetName}"
        )
    }

    fun retryPreview() {
        loadPreview()
    }

    fun onConfirmClick() {
        confirm()
    }

    fun onBackPressed() {
        tracker.trackEvent(Action.CLICK, if (args.isBuyOption) Category.PLATFORM_TRADING_PANEL_BUY else Category.PLATFORM_TRADING_PANEL_SELL, "${StringTable.lookup(10437)}${args.assetName}")

    }

    /**
     * postValue lets this be called from a background thread.
     */
    fun showMessage(s: String) {
        eventLiveData.postValue(LinkUrl(s))
    }
}
