/*
 * Drives a buy/sell amount screen and reports every outcome, including validation errors, as
 * events on `uiState`. `observeQuote` feeds a quote flow into a `QuoteCollector` bound to this
 * view model. `submit` checks the typed amount against `minAmount`, `maxAmount` and `amount`. If
 * the checks pass, it posts either a terms step or an order preview.
 */
package app.ui

import androidx.lifecycle.viewModelScope
import br.com.evlavan.model.analytics.Action
import br.com.evlavan.model.analytics.Category
import br.com.evlavan.simplified.trading.view.model.SimplifiedBuyAndSellArgs
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.coroutines.launch

class SimplifiedBuyAndSellViewModel(
    private val args: SimplifiedBuyAndSellArgs,
    private val tradeSource: AccountFetcher,
    private val analytics: AnalyticsFacade,
    private val settings: FeatureConfig
) : BaseViewModel() {

    val uiState = SingleEventLiveData<AbstractBase>()
    val quoteData = SingleEventLiveData<AvailableBalanceState>()
    /**
     * A buy must be at least one unit, while a sell uses the configured `bigDecimalV` minimum.
     */
    val minAmount: BigDecimal = if (args.isBuyOption) BigDecimal.ONE else settings.bigDecimalV

    val maxAmount = BigDecimal("1000000")
    /**
     * This balance is shared by validation, `onAmountChanged` and `applyFraction`. It starts at
     * zero, so until it is reassigned, any positive entry fails the balance check in
     * `validateAmount`.
     */
    var amount: BigDecimal = BigDecimal.ZERO

    fun observeQuote() {
        // Collection runs in `viewModelScope` and stops when the view model is cleared. Each call
        // starts another collector.
        viewModelScope.launch {
            tradeSource
                .fetch(args.quoteId, args.baseId, args.isBuyOption)
                .collect(QuoteCollector(this@SimplifiedBuyAndSellViewModel))
        }
    }

    fun submit(amountValue: String) {
        val isAmountValid = validateAmount(amountValue)
        if (isAmountValid) {
            // The terms step needs both the args flag and the feature setting; otherwise the
            // preview is shown.
            if (args.haveTermsToAccept && settings.isTermsAcceptanceEnabled()) emitTermsRequired()
            else emitOrderPreview(amountValue)
        }
    }

    fun emitOrderPreview(amountValue: String, availableAmount: String? = null) {
        val typedAmount = NumberFormats.parse(amountValue)
        // This local shadows the `amount` property, and an unparsable entry falls back to a fixed
        // decoded string.
        val amount = typedAmount?.toString() ?: HiddenStrings.decodeString(41090)
        uiState.postValue(
            TradeQuote(
                isBuyOption = args.isBuyOption,
                assetName = args.assetName,
                baseId = args.baseId,
                fiatQuantity = amount,
                decimals = args.quoteDecimals,
                affiliateLink = availableAmount,
                quoteId = args.quoteId
            )
        )
    }

    private fun emitTermsRequired() {
        // Reuses `PixKeyEntry` to carry the base id, the category id as text and the trade side.
        uiState.postValue(
            PixKeyEntry(
                key = args.baseId,
                label = args.categoryId.value.toString(),
                type = if (args.isBuyOption) ActivityType.BUY else ActivityType.SELL
            )
        )
    }

    fun applyFraction(percentage: Int) {
        // Truncates to whole units: amount 250.75 at 50 percent gives 125.375, posted as 125.
        val value = amount.multiply(BigDecimal(percentage)).divide(BigDecimal(100)).setScale(0, RoundingMode.DOWN)
        uiState.postValue(MoneyAmount(value))
        // The analytics label is a fixed prefix followed by the percentage, for example 50.
        analytics.trackEvent(
            action = Action.CLICK,
            category = if (args.isBuyOption) Category.PLATFORM_TRADING_PANEL_BUY
            else Category.PLATFORM_TRADING_PANEL_SELL,
            label = HiddenStrings.decodeString(41092) + percentage
        )
    }

    /**
     * Both states carry the held balance, not the typed value; only the flag differs. A typed 0
     * gives false and a typed 12 gives true, while text that cannot be parsed posts
     * `AvailableBalance` instead.
     */
    fun onAmountChanged(value: String) {
        val typedAmount = NumberFormats.parse(value)?.toString()?.toBigDecimal()
        if (typedAmount != null) {
            if (typedAmount.compareTo(BigDecimal.ZERO) == 0) {
                uiState.postValue(AmountInputState(amount, false, args.isBuyOption))
            } else {
                uiState.postValue(AmountInputState(amount, true, args.isBuyOption))
            }
        } else {
            uiState.postValue(AvailableBalance(amount))
        }
    }

    /**
     * The checks run in order: parse, minimum, maximum, then balance, and the first failure posts
     * its event and returns false. For example, a buy of 0.5 posts `BuyLimitOption` with 1, and
     * 1.0 passes because the comparison ignores scale.
     */
    private fun validateAmount(amountValue: String): Boolean {
        val typedAmount = NumberFormats.parse(amountValue)?.toString()?.toBigDecimal()
        if (typedAmount == null) {
            uiState.postValue(AvailableBalance(amount))
            return false
        }
        if (typedAmount < minAmount) {
            uiState.postValue(BuyLimitOption(args.isBuyOption, minAmount))
            return false
        }
        if (typedAmount > maxAmount) {
            uiState.postValue(BuyOption(args.isBuyOption))
            return false
        }
        if (typedAmount > amount) {
            uiState.postValue(AmountExceedsBalance(amount))
            return false
        }
        return true
    }

    companion object {
        init {
            // Registers this class with the string decoder
            HiddenStrings.decodeString(SimplifiedBuyAndSellViewModel::class.java, 1695)
        }
    }
}
