/*
 * Drives the trading panel for one asset by collecting repository flows into LiveData and turning
 * user actions into analytics events and navigation events. Each load method launches a coroutine
 * in viewModelScope that posts every emitted value until that scope ends. The pairs, details and
 * quote flows all post to quoteLiveData, so whichever emits last sets its value. Only the ticker
 * flow feeds tickerLiveData, and navigationEvents carries retry, close, asset-content and trade
 * targets.
 */
package app.ui

import androidx.lifecycle.viewModelScope
import br.com.evlavan.model.analytics.Action
import br.com.evlavan.model.analytics.Category
import br.com.evlavan.model.asset.AssetData
import kotlinx.coroutines.launch

class TradingPanelViewModel(
    private val asset: AssetData,
    private val quoteRepository: ActionInvoker,
    private val detailRepository: FavoriteRemovalRepository,
    private val priceRepository: Trades,
    private val tickerRepository: LiquidationApi,
    private val tracker: AnalyticsFacade
) : BaseViewModel() {

    companion object {
        init {
            // Registers the class with HiddenStrings.
            HiddenStrings.decodeString(TradingPanelViewModel::class.java, 1078)
        }
    }

    val navigationEvents = SingleEventLiveData<ContentBase?>()
    val quoteLiveData = SingleEventLiveData<FavoriteToggleState>()
    val tickerLiveData = SingleEventLiveData<AddressState?>()

    init {
        loadPairs()

        // Non-digital assets never start the ticker collection, so tickerLiveData gets no value
        // from this class for them.
        if (asset.isDigitalAsset()) {
            loadTicker()
        }
    }

    private fun loadDetails() {
        viewModelScope.launch {
            detailRepository.observeAssets(asset.id).collect {
                quoteLiveData.postValue(it)
            }
        }
    }

    private fun loadQuote() {
        viewModelScope.launch {
            quoteRepository.invokeFlow(asset.id).collect {
                quoteLiveData.postValue(it)
            }
        }
    }

    private fun loadTicker() {
        viewModelScope.launch {
            tickerRepository.liquidationFlow(asset.id).collect {
                tickerLiveData.postValue(it)
            }
        }
    }

    private fun loadPairs() {
        viewModelScope.launch {
            priceRepository.hasAssetFlag(asset.id).collect {
                quoteLiveData.postValue(it)
            }
        }
    }

    /**
     * Only posts NoneHolder as a navigation event; it does not restart any flow.
     */
    fun onRetry() {
        navigationEvents.postValue(NoneHolder)
    }

    /**
     * Each call launches another collector; earlier ones keep running until viewModelScope ends,
     * and all of them post to quoteLiveData.
     */
    fun onPanelToggled(isFavorite: Boolean) {
        if (isFavorite) {
            loadDetails()
        } else {
            loadQuote()
        }
        tracker.trackEvent(
            action = Action.CLICK,
            category = Category.PLATFORM_TRADING_PANEL,
            label = HiddenStrings.decodeString(49340) + asset.name
        )
    }

    /**
     * Side 0 picks the buy category; any other value, including negatives, picks sell. Both cases
     * then navigate to the asset's content.
     */
    fun onChangeExperience(side: Int) {
        val category =
            if (side == 0) Category.PLATFORM_TRADING_PANEL_BUY_CHANGE_EXPERIENCE else Category.PLATFORM_TRADING_PANEL_SELL_CHANGE_EXPERIENCE
        tracker.trackEvent(Action.CLICK, category, HiddenStrings.decodeString(49345))
        navigationEvents.postValue(AssetContent2(asset))
    }

    /**
     * The label is a side-specific prefix, a fixed middle string and the asset name, for example
     * side 1 uses the second prefix.
     */
    fun trackTradeAction(side: Int) {
        val actionName = if (side == 0) HiddenStrings.decodeString(49342) else HiddenStrings.decodeString(49343)
        tracker.trackEvent(
            action = Action.CLICK,
            category = Category.PLATFORM_TRADING_PANEL,
            label = actionName + HiddenStrings.decodeString(49344) + asset.name
        )
    }

    /**
     * The close event is posted first, then the buy or sell tap is tracked; the function returns
     * postValue's Unit.
     */
    fun onTradeClicked(tabIndex: Int) = navigationEvents.postValue(CloseAction)
        .also {
            val category =
                if (tabIndex == 0) Category.PLATFORM_TRADING_PANEL_BUY else Category.PLATFORM_TRADING_PANEL_SELL
            tracker.trackEvent(Action.CLICK, category, HiddenStrings.decodeString(49347))
        }

    /**
     * Picks the category the same way as onChangeExperience but only tracks; nothing is navigated.
     */
    fun onSellChangeExperience(side: Int) {
        val category =
            if (side == 0) Category.PLATFORM_TRADING_PANEL_BUY_CHANGE_EXPERIENCE else Category.PLATFORM_TRADING_PANEL_SELL_CHANGE_EXPERIENCE
        tracker.trackEvent(
            action = Action.CLICK,
            category = category,
            label = HiddenStrings.decodeString(49346)
        )
    }

    /**
     * Only the first pair's quote id is passed along with the asset symbol.
     */
    fun onOpenTrade() {
        tracker.trackEvent(Action.CLICK, Category.PLATFORM_TRADING_PANEL, HiddenStrings.decodeString(49341))
        // Null or empty pairs give a null quote id.
        navigationEvents.postValue(CoverLetterAction(asset.symbol, asset.pairs?.firstOrNull()?.quoteId))
    }
}
