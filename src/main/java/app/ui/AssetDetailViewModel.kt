/*
 * Holds the state and one-shot events for a trading panel screen for a single asset, and reports
 * user actions to analytics. openAsset is the entry point: it stores the asset, creates the
 * account and quote polling jobs, picks either a symbol subscription or a liquidation lookup, and
 * schedules the requested screen to open. resume and pause restart or cancel those two polling
 * jobs, and every other method reads the stored asset and falls back to a fixed label when none is
 * set. Results reach the view through the LiveData fields, and most navigation and UI requests go
 * out through eventChannel.
 */
package app.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import br.com.evlavan.model.account.AccountInfo
import br.com.evlavan.model.analytics.Action
import br.com.evlavan.model.analytics.Category
import br.com.evlavan.model.asset.AssetData
import br.com.evlavan.model.liquidation.LiquidationDataResponse
import br.com.evlavan.model.order.Order
import br.com.evlavan.model.wallet.OpenOption
import java.math.BigDecimal
import java.util.Locale
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The view model passes itself as the callback or collector to several repositories. Their results
 * come back through the onReset, onCancel and onToggle overrides and through the collector objects
 * given this instance.
 */
class TradingPanelViewModel2(
    private val accountRepo: BalanceSource,
    private val orderBookRepo: QuoteApi,
    private val liquidationService: LiquidationApi,
    private val watchlistRepo: ActionInvoker,
    private val favoriteRepo: FavoriteRemovalRepository,
    private val quoteStream: Trades,
    private val symbolSubscriptions: FavoriteStatusCheck,
    private val accountManager: StringListener,
    private val permissionChecker: Toggleable3,
    private val alertManager: SessionRefresher,
    private val analytics: AnalyticsFacade,
    private val navigator: AppNavigator,
    private val featureProvider: FeaturesProvider2,
    private val walletStatusProvider: Auth,
    private val toggleFlowProvider: ToggleFlowProvider,
    private val balanceUpdater: Navigation,
) : BaseViewModel(), ListActions {

    /**
     * Single channel for most UI and navigation requests. Loading, liquidation, title, open and
     * order events all go through it, so observers must tell them apart by type.
     */
    val eventChannel = SingleEventLiveData<SealedRequest>()
    val balanceState: MutableLiveData<BalanceState2> = MutableLiveData()
    /**
     * Starts as a network error, so observers see an error state until the first successful
     * account fetch is posted.
     */
    val accountInfo: MutableLiveData<Resource<AccountInfo>> = MutableLiveData(ResourceFactory.networkError())
    val symbolName: MutableLiveData<String> = MutableLiveData()
    val walletStatus: MutableLiveData<Resource<Boolean>> = MutableLiveData()
    val messageEvent = SingleEventLiveData<ResultBase>()
    val dialogEvent = SingleEventLiveData<AssetDetailDialogEvent>()

    /**
     * Set only by openAsset. While it is null, the polling jobs are not created or end at once,
     * and title, analytics and favorite calls use fallback labels.
     */
    private var assetData: AssetData? = null
    /**
     * Both job references are created in openAsset. resume replaces a job only if a reference
     * already exists and is no longer active.
     */
    private var accountPollingJob: Job? = null
    private var quotePollingJob: Job? = null
    private var amount: Double = 0.0
    private var price: Double = 0.0
    /**
     * The cache is not keyed by asset. Once a fetch succeeds, every later loadLiquidation call
     * answers from it without another request.
     */
    private var liquidationData: LiquidationDataResponse? = null
    private val messageLiveData = MutableLiveData<String>()

    fun getAccountInfoLiveData(): LiveData<Resource<AccountInfo>> = accountInfo

    fun getBalanceStateLiveData(): LiveData<BalanceState2> = balanceState

    /** The prices tapped in the order book, for the order form's price field. */
    fun getMessageLiveData(): LiveData<String> = messageLiveData

    /**
     * A tapped order-book row: [sectionId] is the price it shows, [isOpen] whether it is the
     * primary (true) or secondary (false) row of the position.
     */
    fun toggleSection(sectionId: String, isOpen: Boolean) = messageLiveData.postValue(sectionId)

    fun depositState() = dialogEvent

    fun messageHandler() = accountManager

    /**
     * Enabling only tracks the click and posts AutoPinEnableRequested, with no pin negotiation.
     * Disabling tracks the click and negotiates with false at once.
     */
    fun onAutoPinToggle(enable: Boolean) {
        val label = if (enable) {
            StringTable.decodeString(29087)
        } else {
            StringTable.decodeString(29088)
        }
        analytics.trackEvent(Action.CLICK, Category.PLATFORM_TRADING_PANEL_FULL, label)
        if (enable) {
            eventChannel.postValue(AutoPinEnableRequested)
            return
        }
        negotiatePin(enable)
    }

    /**
     * Always negotiates, in either direction, with the given value.
     */
    fun onPinNegotiation(shouldPin: Boolean) {
        analytics.trackEvent(
            Action.CLICK,
            Category.PLATFORM_TRADING_PANEL_FULL_FIX_NEGOTIATION,
            StringTable.decodeString(29082)
        )
        negotiatePin(shouldPin)
    }

    /**
     * Sends the screen-view event first. Then, for each polling job, it builds a new one only when
     * the old one has finished or been cancelled, for example after pause.
     */
    fun resume() {
        trackScreenView()
        accountPollingJob?.let {
            if (!it.isActive) {
                accountPollingJob = startAccountPolling()
                accountPollingJob?.start()
            }
        }
        quotePollingJob?.let {
            if (!it.isActive) {
                quotePollingJob = startQuotePolling()
                quotePollingJob?.start()
            }
        }
    }

    /**
     * Cancels only the active jobs but keeps their references, which lets resume see them as
     * inactive and start them again.
     */
    fun pause() {
        accountPollingJob?.let {
            if (it.isActive) {
                it.cancel()
            }
        }
        quotePollingJob?.let {
            if (it.isActive) {
                it.cancel()
            }
        }
    }

    /**
     * Posts the cached result right away when there is one. Otherwise it posts a loading event and
     * fetches the data on the IO dispatcher.
     */
    fun loadLiquidation(asset: AssetData) {
        val cached = liquidationData
        if (cached != null) {
            eventChannel.postValue(
                LiquidationLoaded(
                    asset.name,
                    cached.volume > BigDecimal.ZERO,
                    cached.tradeActive,
                    cached.portion
                )
            )
            return
        }
        // Nothing is posted after loading if the status is SUCCESS with null data or is neither
        // SUCCESS nor ERROR, so the view stays in its loading state.
        eventChannel.postValue(LiquidationLoading)
        viewModelScope.launch {
            val result = withContext(AppDispatchers.IO) {
                liquidationService.fetchLiquidation(asset.id)
            }
            // Has sold volume when volume is strictly above zero. A volume of exactly 0 gives
            // false.
            if (result.status == ResultStatus.SUCCESS) {
                val data = result.data
                if (data != null) {
                    liquidationData = data
                    eventChannel.postValue(
                        LiquidationLoaded(
                            asset.name,
                            data.volume > BigDecimal.ZERO,
                            data.tradeActive,
                            data.portion
                        )
                    )
                    return@launch
                }
            }
            if (result.status == ResultStatus.ERROR) {
                eventChannel.postValue(LiquidationFailed)
            }
        }
    }

    fun onDetailsOpen() {
        eventChannel.postValue(DetailsOpened)
    }

    /**
     * Tracks the click with the asset name, posts the platform-style title, then asks
     * balanceUpdater to update in a coroutine that does not wait for the title event.
     */
    fun onPlatformClick() {
        val value = assetData?.name ?: StringTable.decodeString(29063)
        analytics.trackEvent(
            Action.CLICK,
            Category.PLATFORM_TRADING_PANEL_CLASSIC,
            StringTable.decodeString(29064) + value
        )
        eventChannel.postValue(TitledState(value))
        viewModelScope.launch {
            balanceUpdater.update()
        }
    }

    fun onDetailsClick() {
        val value = assetData?.name ?: StringTable.decodeString(29089)
        analytics.trackEvent(
            Action.CLICK,
            Category.PLATFORM_TRADING_PANEL_CLASSIC,
            StringTable.decodeString(29090) + value
        )
        eventChannel.postValue(Title2(value))
        viewModelScope.launch {
            balanceUpdater.update()
        }
    }

    fun onChangeExperience() {
        eventChannel.postValue(ExperienceChangeRequested)
        analytics.trackEvent(
            Action.CLICK,
            Category.PLATFORM_TRADING_PANEL_FULL_CHANGE_EXPERIENCE,
            StringTable.decodeString(29068)
        )
    }

    /**
     * Posts an order event only when there is an asset with at least one pair. The first pair
     * supplies the quote id (fallback if null) and its decimals.
     */
    fun requestOrderEvent() {
        val fallback = StringTable.decodeString(29061)
        var symbol = fallback
        val asset = assetData
        if (asset != null) {
            val pair = asset.pairs?.firstOrNull()
            if (pair != null) {
                val quoteId = pair.quoteId ?: fallback
                eventChannel.postValue(
                    OrderEventData(
                        asset.id,
                        quoteId,
                        pair.getQuoteDecimals_2()
                    )
                )
                // The analytics symbol is the asset name whenever an asset is set, with or without
                // a pair, and the fallback label only when no asset is set.
                symbol = asset.name
            } else {
                symbol = asset.name
            }
        }
        analytics.trackEvent(
            Action.CLICK,
            Category.PLATFORM_TRADING_PANEL_CLASSIC,
            StringTable.decodeString(29062) + symbol
        )
    }

    fun openAsset(
        asset: AssetData,
        openOption: OpenOption,
        tag: String?,
        position: Int?
    ) {
        // Must come before the two polling calls, because startAccountPolling reads assetData when
        // it is called and returns null without it.
        assetData = asset
        accountPollingJob = startAccountPolling()
        quotePollingJob = startQuotePolling()
        // A non-null closedOut means the asset has been closed out, so liquidation data is loaded
        // instead of a symbol subscription.
        val closed = asset.details?.closedOut
        if (closed == null) {
            subscribeSymbol(asset.symbol)
        } else {
            loadLiquidation(asset)
        }
        // Quote streaming starts for both branches, whether the asset is closed out or not.
        launchQuoteSubscribe(asset.symbol)
        checkAlertPrice(asset.isDigitalAsset())
        postWalletBasic(walletStatusProvider.isTradingEnabled())
        scheduleOpen(openOption)
        val item = EcommerceItem(
            asset.id,
            asset.name,
            asset.categoryId.toString(),
            listName = tag,
            index = position
        )
        // The view-item event uses the first pair's quote id, or a fallback label when there is no
        // pair or the quote id is null.
        val quoteId = asset.pairs?.firstOrNull()?.quoteId
            ?: StringTable.decodeString(29059)
        analytics.trackBundleEvent(
            Action.VIEW_ITEM.value,
            mapOf(StringTable.decodeString(29060) to quoteId),
            item.toBundle()
        )
    }

    private fun postWalletBasic(isBasic: Boolean) {
        messageEvent.postValue(WalletBasicEvent(isBasic))
    }

    /**
     * Does nothing for digital assets or when alert prices are off. With alerts on, it refreshes
     * alerts and posts EmptyState61 if permission is enabled, and posts EmptyStateHolder2 if it is
     * not. Both are sent with setValue rather than postValue.
     */
    private fun checkAlertPrice(sellItem: Boolean) {
        val features = featureProvider.getFeatures()
        if (features.isAlertPriceEnabled && permissionChecker.isEnabled() && !sellItem) {
            alertManager.refresh()
            eventChannel.setValue(EmptyState61)
        } else if (features.isAlertPriceEnabled && !sellItem) {
            eventChannel.setValue(EmptyStateHolder2)
        }
    }

    /**
     * Example: LIMIT_TRADE or QUICK_TRADE posts OptionHolder after 2000 ms; CHARTS, NEGOTIATIONS
     * or ORDERS posts OpenOptionState at once; any other option posts nothing.
     */
    private fun scheduleOpen(item: OpenOption) {
        viewModelScope.launch {
            when (item) {
                // Trade screens are opened after a short delay
                OpenOption.LIMIT_TRADE, OpenOption.QUICK_TRADE -> {
                    withContext(AppDispatchers.IO) {
                        delay(2000L)
                        eventChannel.postValue(OptionHolder(item))
                    }
                }
                OpenOption.CHARTS, OpenOption.NEGOTIATIONS, OpenOption.ORDERS -> {
                    eventChannel.postValue(OpenOptionState(item))
                }
                else -> {}
            }
        }
    }

    private fun launchQuoteSubscribe(symbol: String) {
        viewModelScope.launch {
            // Runs in viewModelScope, so collection stops when the view model is cleared.
            quoteStream.collectAssets(symbol, this@TradingPanelViewModel2)
        }
    }

    private fun subscribeSymbol(symbol: String) {
        // The callback gets both this view model and the symbol, so the result can be tied to the
        // subscribed symbol.
        symbolSubscriptions.onResult(symbol, ViewModelCallback(this, symbol))
    }

    fun isWalletBasic(): Boolean =
        featureProvider.getFeatures().isWalletBasic

    fun showAsset() {
        assetData?.let {
            eventChannel.postValue(AssetState(it))
        }
    }

    // Refreshes the account info every 30 seconds while the job is active
    private fun startAccountPolling(): Job? {
        // The asset is captured here, so a later openAsset with a different asset does not change
        // the ids this job requests.
        val asset = assetData ?: return null
        return viewModelScope.launch {
            val symbols = listOf(asset.id.lowercase(Locale.ROOT), StringTable.decodeString(43277))
            var response = withContext(AppDispatchers.IO) { accountRepo.fetchAccountInfo(symbols) }
            while (true) {
                // A failed response is skipped, so observers keep the last successful value until
                // a later fetch succeeds.
                if (response.status == ResultStatus.SUCCESS) {
                    accountInfo.postValue(response)
                }
                // The loop ends only through cancellation. The delay is where pause interrupts it.
                delay(30000L)
                response = withContext(AppDispatchers.IO) { accountRepo.fetchAccountInfo(symbols) }
            }
        }
    }

    // Collects the quote flow again every 30 seconds while the job is active
    private fun startQuotePolling(): Job =
        viewModelScope.launch {
            // With no asset, the job finishes at once. resume will then see it as inactive and try
            // again.
            val asset = assetData ?: return@launch
            while (true) {
                val data = orderBookRepo.fetchQuote(asset.id)
                // Collection must finish before the 30-second wait begins, so a flow that never
                // completes stops this loop from requesting again.
                data.collect(LiveDataFlowCollector(this@TradingPanelViewModel2))
                delay(30000L)
            }
        }

    /**
     * Sets symbolName synchronously, while the title event is queued with postValue. The two may
     * reach observers at different times.
     */
    fun updateTitle(symbol: String, showPlatform: Boolean) {
        symbolName.setValue(symbol)
        val name = assetData?.name ?: StringTable.decodeString(29086)
        val request = if (showPlatform) TitledState(name) else Title2(name)
        eventChannel.postValue(request)
    }

    fun onLiquidationEmpty() {
        eventChannel.postValue(LiquidationEmpty)
    }

    /**
     * true calls favoriteRepo.updateAssets and false calls watchlistRepo.invokeLegacy. Both get
     * this view model as the callback, and the click is tracked without waiting for either call.
     */
    fun toggleFavorite(addToFavorites: Boolean) {
        viewModelScope.launch {
            val id = assetData?.id ?: StringTable.decodeString(33130)
            if (addToFavorites) {
                favoriteRepo.updateAssets(id, this@TradingPanelViewModel2)
            } else {
                watchlistRepo.invokeLegacy(id, this@TradingPanelViewModel2)
            }
        }
        val name = assetData?.name ?: StringTable.decodeString(29083)
        analytics.trackEvent(
            Action.CLICK,
            Category.PLATFORM_TRADING_PANEL_CLASSIC,
            StringTable.decodeString(29084) + name
        )
    }

    fun selectAsset(id: String, quoteId: String?) {
        dialogEvent.postValue(SymbolQuote(id, quoteId))
    }

    fun requestOpen(asset: AssetData, option: OpenOption) {
        eventChannel.postValue(AssetOpenRequest(asset, option, false))
    }

    /**
     * Both values are read later by onOrderPlaced and stay 0.0 until set.
     */
    fun updateCoordinates(qty: Double, priceValue: Double) {
        amount = qty
        price = priceValue
    }

    /**
     * The assetData parameter hides the field of the same name, so only the passed asset is used
     * here. If it is null, every label falls back even when an asset is open.
     */
    fun onOrderPlaced(
        isBuyTab: Boolean,
        layoutStyle: LayoutStyle,
        assetData: AssetData? = null,
        orderData: Order?,
        tradeType: String
    ) {
        val fallbackLabel = StringTable.decodeString(29071)
        val id = assetData?.id ?: fallbackLabel
        val name = assetData?.name ?: fallbackLabel
        // Uses the amount and price stored by updateCoordinates. Both stay 0.0 if that was never
        // called.
        TrackingDefaults.logTransactionFull(
            analytics,
            id,
            name,
            arrayOf(assetData?.categoryId.toString()),
            amount = price,
            style = layoutStyle,
            side = if (isBuyTab) AnalyticsOrderSide.BUY else AnalyticsOrderSide.SELL
        )
        val item = EcommerceItem(
            assetData?.id ?: fallbackLabel,
            assetData?.name ?: fallbackLabel,
            assetData?.categoryId.toString()
        )
        val quoteId = assetData?.pairs?.firstOrNull()?.quoteId ?: fallbackLabel
        // Order type 1 selects the first label. Any other type, or a null order, selects the
        // second.
        val orderTypeLabel = if (orderData != null && orderData.orderType == 1) {
            StringTable.decodeString(29075)
        } else {
            StringTable.decodeString(29076)
        }
        // Kotlin's toString on a nullable value gives the text "null" when there is no order. The
        // same applies to a null categoryId above.
        val orderId = orderData?.orderId.toString()
        analytics.trackBundleEvent(
            Action.PURCHASE.value,
            mapOf(
                StringTable.decodeString(29072) to amount,
                StringTable.decodeString(29073) to quoteId,
                StringTable.decodeString(29074) to price,
                StringTable.decodeString(29077) to orderTypeLabel,
                StringTable.decodeString(29078) to orderId,
                StringTable.decodeString(29079) to StringTable.decodeString(29080),
                StringTable.decodeString(29081) to tradeType
            ),
            item.toBundle()
        )
        eventChannel.postValue(ReadyState)
    }

    /**
     * These three overrides only set walletStatus: network error on reset, plain error on cancel,
     * and success with the flag on toggle.
     */
    override fun onReset() {
        walletStatus.postValue(ResourceFactory.networkError())
    }

    override fun onCancel() {
        walletStatus.postValue(ResourceFactory.error())
    }

    override fun onToggle(enabled: Boolean) {
        walletStatus.postValue(Resource.success(enabled))
    }

    /**
     * Sends nothing unless an asset with at least one pair is set. The last value joins the pair's
     * quoteId and baseId around a separator.
     */
    private fun trackScreenView() {
        val asset = assetData ?: return
        val pair = asset.pairs?.firstOrNull() ?: return
        TrackingDefaults.logEvent(
            analytics,
            Action.SCREEN_VIEW.value,
            mapOf(
                StringTable.decodeString(29050) to StringTable.decodeString(29051),
                StringTable.decodeString(29052) to StringTable.decodeString(29053),
                StringTable.decodeString(29055) to (pair.quoteId +
                    StringTable.decodeString(29054) + pair.baseId)
            ),
            null
        )
    }

    fun onFullClick() {
        analytics.trackEvent(
            Action.CLICK,
            Category.PLATFORM_TRADING_PANEL_FULL,
            StringTable.decodeString(29091)
        )
        eventChannel.postValue(FullPanelOpen)
    }

    fun trackChangeExperience() {
        analytics.trackEvent(
            Action.CLICK,
            Category.PLATFORM_TRADING_PANEL_FULL_CHANGE_EXPERIENCE,
            StringTable.decodeString(29067)
        )
    }

    /**
     * Each call starts a new coroutine and collection, so quick repeated toggles can leave
     * negotiations running at the same time.
     */
    private fun negotiatePin(shouldPin: Boolean) {
        viewModelScope.launch {
            val flow = toggleFlowProvider.createFlow(shouldPin)
            flow.collect(PinCollector(this@TradingPanelViewModel2, shouldPin))
        }
    }

    fun trackNegotiation() {
        analytics.trackEvent(
            Action.CLICK,
            Category.PLATFORM_TRADING_PANEL_FULL_FIX_NEGOTIATION,
            StringTable.decodeString(29092)
        )
    }
}
