package app.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import br.com.evlavan.model.account.AccountInfo
import br.com.evlavan.model.analytics.Action
import br.com.evlavan.model.analytics.Category
import br.com.evlavan.model.asset.AssetData
import br.com.evlavan.model.asset.CategoryId
import br.com.evlavan.model.order.OrderResponseData
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Holds the side and asset of one trade screen and posts each outcome as a one-shot event on
 * resultEvent, or on orderResultEvent for order placement.
 */
class TradePanelViewModel(
    private val cryptoOrderService : MarketBuyOrderApi,
    private val fiatOrderService : MarketSellOrderApi,
    private val configRepository: FeatureConfig,
    private val analyticsTracker: AnalyticsFacade,
    private val navigator : AppNavigator
) : BaseViewModel() {

    private var isBuy: Boolean = false
    private var selectedAsset: AssetData? = null
    private var accountInfo: AccountInfo? = null
    /**
     * Stays ONE until setUnitPrice runs. After that a missing ticker makes it zero.
     */
    private var unitPrice = BigDecimal.ONE

    val resultEvent = SingleEventLiveData<TradeState>()
    val orderResultEvent = SingleEventLiveData<Resource<OrderResponseData>>()

    val accountInfoLiveData = MutableLiveData<Resource<AccountInfo>>(
        Resource.loading()
    )

    /**
     * Call this first. The balance, draft and order paths all read selectedAsset and isBuy.
     */
    fun setAssetAndSide(isBuyOrder: Boolean, asset: AssetData) {
        this.selectedAsset = asset
        this.isBuy = isBuyOrder
    }

    private fun postBalanceState() {
        val asset = selectedAsset ?: return
        val coinCurrency = accountInfo?.getCurrencyForCoin(StringTable.decodeString(16471))
        val fiatAvailable = BigDecimal(coinCurrency?.available)
        val nativeCurrency = accountInfo?.getCurrencyForCoin(asset.id)
        resultEvent.postValue(TradeOrderState(fiatAvailable, isBuy, nativeCurrency, asset.symbol))
    }

    private fun getAvailableBalance(): BigDecimal {
        return BigDecimal(
            when {
                // Buying spends a fixed coin's balance, while selling spends the selected asset's
                // balance. A missing account or currency falls back to a constant, which must
                // parse as a number or the constructor throws.
                isBuy -> accountInfo?.getCurrencyForCoin(StringTable.decodeString(16469))?.available
                else -> selectedAsset?.let { accountInfo?.getCurrencyForCoin(it.id)?.available }
            } ?: StringTable.decodeString(16468)
        )
    }

    fun applyPercentAmount(zoom: ZoomLevel) {
        val available = getAvailableBalance()

        if (isZero(available)) {
            resultEvent.postValue(EmptyState39)
            return
        }

        // The percent value is used as a multiplier. For example, an available balance of 200 with
        // a value of 0.5 gives 100.
        val targetAmount = available.multiply(BigDecimal(zoom.percentValue))
        val finalValue = when {
            isBuy -> targetAmount.formatDecimal()
            else  -> targetAmount.formatCompact()
        }

        val resultState = TradeAmountUpdate(finalValue)
        resultEvent.postValue(resultState)

        val metaTag = StringTable.decodeString(16485) + zoom.percentLabel
        val tag = if (isBuy) Category.PLATFORM_TRADING_PANEL_CLASSIC_BUY_MARKET_ORDER
        else Category.PLATFORM_TRADING_PANEL_CLASSIC_SELL_MARKET_ORDER

        analyticsTracker.trackEvent(
            action = Action.CLICK,
            category = tag,
            label = metaTag
        )
    }

    fun postSideState() =
        resultEvent.postValue(if (isBuy) ShowQuickBuySheet else ShowQuickSellSheet)

    fun postOrderRequest(reverse: Boolean) {
        val pid = selectedAsset?.id ?: StringTable.decodeString(16488)
        val pcat = selectedAsset?.categoryId?.value?.toString()
            ?: br.com.evlavan.model.asset.CategoryId.UNDEFINED.value.toString()
        // The activity type follows reverse, not isBuy.
        val ctype = if (reverse) ActivityType.BUY else ActivityType.SELL
        resultEvent.postValue(TermsLaunchRequest(pcat, ctype, pid))
    }

    fun submitOrder(amountText: String, pin: String = StringTable.decodeString(16470)) {
        val defaultString = StringTable.decodeString(16476)
        val available = getAvailableBalance()

        // A zero balance is checked before parsing, so EmptyState39 wins over ResetInputState.
        if (available.compareTo(BigDecimal.ZERO) == 0) {
            resultEvent.postValue(EmptyState39)
            return
        }

        val numericAmount = try {
            val parsed = NumberFormats.parse(amountText)
            BigDecimal.valueOf(parsed?.toDouble() ?: BigDecimal.ZERO.toDouble())
        } catch (e: Exception) {
            resultEvent.postValue(ResetInputState)
            return
        }

        if (amountText.isEmpty() || numericAmount.compareTo(BigDecimal.ZERO) == 0) {
            resultEvent.postValue(ResetInputState)
            return
        }


        val fallbackText = StringTable.decodeString(16479)

        // Any exception in analytics or draft building posts InvalidAmount. This includes dividing
        // by a zero unitPrice.
        try {
            val tickerSymbol = selectedAsset?.name ?: fallbackText
            val actionLabel = if (isBuy) StringTable.decodeString(16480) else StringTable.decodeString(16481)
            val category = if (isBuy) Category.PLATFORM_TRADING_PANEL_CLASSIC_BUY_MARKET_ORDER
            else Category.PLATFORM_TRADING_PANEL_CLASSIC_SELL_MARKET_ORDER
            analyticsTracker.trackEvent(
                Action.CLICK,
                category,
                defaultString + actionLabel + StringTable.decodeString(16482) + tickerSymbol
            )

            val preview = TradeOrderDraft(
                type = selectedAsset?.categoryId ?: CategoryId.UNDEFINED,
                symbol = selectedAsset?.symbol ?: fallbackText,
                pair = selectedAsset?.pairs?.firstOrNull()?.id ?: fallbackText,
                title = selectedAsset?.name ?: fallbackText,
                isBuyTab = isBuy,
                quantity = if (isBuy) numericAmount.divide(unitPrice, 8, RoundingMode.DOWN) else numericAmount,
                price = unitPrice,
                total = if (isBuy) numericAmount else numericAmount.multiply(unitPrice),
                customTerm = selectedAsset?.customTerms ?: false,
                url = pin
            )

            resultEvent.postValue(preview)
        } catch (e: Exception) {
            resultEvent.postValue(ResetInputState)
        }
    }
    fun placeOrder(pin: String) {
        val numeric = NumberFormats.parse(pin)
        val amount = BigDecimal.valueOf(numeric?.toDouble() ?: BigDecimal.ZERO.toDouble())
        val pairId = selectedAsset?.pairs?.firstOrNull() ?: return

        orderResultEvent.postValue(Resource.loading())

        viewModelScope.launch {
            // postValue is used because this runs off the main thread.
            withContext(Dispatchers.IO) {
                val result = when (isBuy) {
                    true -> cryptoOrderService.placeOrder(pairId.id, amount)
                    false -> fiatOrderService.placeOrder(pairId.id, amount)
                }
                orderResultEvent.postValue(result)
            }
        }
    }

    fun onAccountInfoLoaded(i: AccountInfo) {
        val coinArray = i.balance
        val coinCode = StringTable.decodeString(16474)
        // With no asset selected, this key becomes "null".
        val assetCode = selectedAsset?.id.toString().lowercase(Locale.getDefault())

        // New account data is stored only if it holds both the fixed coin and the asset.
        // Otherwise, previously stored data that holds both is re-posted. If neither holds both,
        // an error is posted.
        when {
            coinArray?.containsKey(coinCode) == true && coinArray.containsKey(assetCode) -> {
                accountInfo = i
                accountInfoLiveData.postValue(Resource.success(accountInfo))
                postBalanceState()
            }

            accountInfo?.balance?.containsKey(coinCode) == true &&
                    accountInfo?.balance?.containsKey(assetCode) == true -> {
                accountInfoLiveData.postValue(Resource.success(accountInfo))
                postBalanceState()
            }

            else -> accountInfoLiveData.postValue(Resource.error())
        }
    }

    fun openTermsUrl() {
        // The constant URL is used when the config has no entry with this name.
        val config = configRepository.webViewUrls.firstOrNull { it.name == HelpLink.MBDA_TERMS.name }
        val url = config?.url ?: StringTable.decodeString(16486)
        resultEvent.postValue(ExternalLinkEvent(url))
    }

    fun openUtilityTokenTerms() {
        val config = configRepository.webViewUrls.firstOrNull { it.name == HelpLink.UTILITY_TOKEN_TERMS.name }
        val url = config?.url ?: StringTable.decodeString(16487)
        resultEvent.postValue(ExternalLinkEvent(url))
    }

    fun setUnitPrice(bv: MarketTicker?) {
        unitPrice = (bv?.last?.let { BigDecimal(it) }) ?: BigDecimal.ZERO
    }

    fun isFeatureEnabled(): Boolean {
        return configRepository.isEnabled()
    }
}

/** A buy amount, in the two-fraction form of the buy tab's currency watcher. */
private fun BigDecimal.formatDecimal(): String = formatDecimal(this)

/** A sell quantity, in the eight-fraction form that the sell tab's DecimalTextWatcher reads back. */
private fun BigDecimal.formatCompact(): String =
    NumberFormats.formatNumber(NumberFormatPrecision.NUMBER_FORMAT_WITH_EIGHT_FRACTIONS.mask, this)
