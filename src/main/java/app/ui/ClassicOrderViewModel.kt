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
import java.text.NumberFormat
import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ClassicOrderViewModel(
    private val buyOrderRepository: OrderService,
    private val sellOrderRepository: LimitSellOrderService,
    private val featureConfig: FeatureConfig,
    private val analytics: AnalyticsFacade,
    private val dispatchers: CoroutinesDispatcherProvider,
) : BaseViewModel() {

    private val buyRepository get() = buyOrderRepository
    private val sellRepository get() = sellOrderRepository

    val uiState = SingleEventLiveData<OrderFormEvent>()
    val orderResult = SingleEventLiveData<Resource<OrderResponseData>>()
    val accountInfoLiveData = MutableLiveData<Resource<AccountInfo>>()

    private val numberFormat: NumberFormat = NumberFormats2.createPlainFormat()

    private var isBuyTab = false
    var hasAssetBalance = false

    private var accountInfo: AccountInfo? = null
    private var asset: AssetData? = null
    private var orderBook: MarketTicker? = null
    var decimalPlaces = 2


    /**
     * postValue can be called from any thread and is delivered later. The set below assigns value
     * directly and needs the main thread.
     */
    private fun OrderFormEvent.post() = uiState.postValue(this)
    private fun OrderFormEvent.set() {
        uiState.value = this
    }

    fun onAccountInfoChanged(accountInfo: AccountInfo) {

        // The incoming info is stored only when it has both the fixed balance key and the current
        // asset's lowercased id. With no asset, the lookup key is the text "null".
        if (
            accountInfo.balance?.containsKey(HiddenStrings.decodeString(28398)) == true &&
            accountInfo.balance?.containsKey(asset?.id.toString().lowercase(Locale.getDefault())) == true
        ) {
            this.accountInfo = accountInfo
            hasAssetBalance = true
            accountInfoLiveData.postValue(Resource.success(this.accountInfo))
        } else {
            // Otherwise the incoming info is dropped and the flag is worked out again from the
            // info stored earlier.
            when {
                this.accountInfo?.balance?.containsKey(HiddenStrings.decodeString(28398)) != true ->
                    hasAssetBalance = false
                this.accountInfo?.balance?.containsKey(HiddenStrings.decodeString(28398)) == true
                        && this.accountInfo?.balance?.containsKey(asset?.id.toString().lowercase(Locale.getDefault())) == true -> {
                    hasAssetBalance = true
                    accountInfoLiveData.postValue(Resource.success(this.accountInfo))
                }
                else -> hasAssetBalance = false
            }
        }
    }

    fun onOrderBookChanged(marketTicker: MarketTicker?) {
        // Guarda a orderBook para uso interno
        orderBook = marketTicker

        // Prepara valores fofinhos 🧁
        val buyValue = marketTicker?.buy?.let { BigDecimal(it) }
        val sellValue = marketTicker?.sell?.let { BigDecimal(it) }
        val lastValue = marketTicker?.last?.let { BigDecimal(it) }

        // Formata os números para exibição, respeitando as decimais do momento
        val formattedBuy = NumberFormats2.formatWithFractionDigits(buyValue, decimalPlaces)
        val formattedSell = NumberFormats2.formatWithFractionDigits(sellValue, decimalPlaces)
        val formattedLast = NumberFormats2.formatWithFractionDigits(lastValue, decimalPlaces)

        // Manda o preço para a UI – atualiza tudo de forma reativa ✨
        PriceQuote(
            isBuyTab = isBuyTab,
            buyPrice = formattedBuy!!,
            sellPrice = formattedSell!!,
            lastPrice = formattedLast!!,
        ).post()
    }



    fun resetForm() = TabState(isBuyTab).set()

    fun showMaxQuantity() {
        // Buying uses the sell side of the book and selling uses the buy side. showMaxTotal does
        // the opposite.
        val valueToUse = if (isBuyTab) {
            orderBook?.sell?.let { BigDecimal(it) } ?: BigDecimal.ZERO
        } else {
            orderBook?.buy?.let { BigDecimal(it) } ?: BigDecimal.ZERO
        }
        val formatted = NumberFormats2.formatWithFractionDigits(valueToUse, decimalPlaces)
        Price(formatted).set()
    }

    fun showMaxTotal() {
        val valueToUse = if (isBuyTab) {
            orderBook?.buy?.let { BigDecimal(it) } ?: BigDecimal.ZERO
        } else {
            orderBook?.sell?.let { BigDecimal(it) } ?: BigDecimal.ZERO
        }
        val formatted = NumberFormats2.formatWithFractionDigits(valueToUse, decimalPlaces)
        Price(formatted).set()
    }


    fun showSuggestedPrice() {
        val valueToUse = orderBook?.last?.let { BigDecimal(it) } ?: BigDecimal.ZERO
        val formatted = NumberFormats2.formatWithFractionDigits(valueToUse, decimalPlaces)
        Price(formatted).set()
    }

    fun updateAsset(asset: AssetData, isBuyTab: Boolean) {
        this.isBuyTab = isBuyTab

        this.asset = asset
        // This posts an empty success and does not reload the account info.
        accountInfoLiveData.postValue(Resource.success())
    }

    fun submitOrder(
        price: String,
        quantity: String,
        isTruthOrder: Boolean,
        string: String = HiddenStrings.decodeString(28389)
    ) {
        val accountBalance =
            if (isBuyTab) {
                // Buy balance is cut to cents, for example 10.459 becomes 10.45.
                (accountInfo?.balance?.get(HiddenStrings.decodeString(28408))?.available?.let { BigDecimal(it) } ?: BigDecimal.ZERO)
                    .setScale(2, RoundingMode.DOWN)
            } else {
                val coinSymbol =
                    asset?.id ?: HiddenStrings.decodeString(28407)
                accountInfo?.getCurrencyForCoin(coinSymbol)?.available?.let { BigDecimal(it) } ?: BigDecimal.ZERO
            }

        when {
            // Checks run in this order, so a zero balance hides blank-field errors.
            accountBalance.compareTo(BigDecimal.ZERO) == 0 -> ZeroBalanceState.set()
            quantity.isBlank() -> showQuantityError(isBuyTab)
            price.isBlank() -> showPriceError(isBuyTab)
            else -> {
                try {
                    // Going through numberFormat means the typed separators follow its locale
                    // before BigDecimal reads the digits.
                    val cleanQuantity = numberFormat.parse(quantity).toString()
                    val amount = BigDecimal(cleanQuantity)

                    val priceNumber = numberFormat.parse(price).toString()
                    val unitPrice = BigDecimal(priceNumber)

                    when {
                        amount.compareTo(BigDecimal.ZERO) == 0 -> showQuantityError(isBuyTab)
                        unitPrice.compareTo(BigDecimal.ZERO) == 0 -> showPriceError(isBuyTab)
                        isTruthOrder -> launchOrderCoroutine(isBuyTab, amount, unitPrice)
                        else -> postOrderConfirmation(unitPrice, amount, string)
                    }
                } catch (e: Exception) {
                    // Any parse failure flags both fields, since it isn't known which one failed.
                    showQuantityError(isBuyTab)
                    showPriceError(isBuyTab)
                }
            }
        }

        // Analytics
        val operationName = if (isBuyTab) HiddenStrings.decodeString(28409) else HiddenStrings.decodeString(28410)
        val assetName = asset?.name ?: HiddenStrings.decodeString(28407)
        val eventCategory =
            if (isBuyTab) Category.PLATFORM_TRADING_PANEL_CLASSIC_BUY_ORDER_LIMIT
            else Category.PLATFORM_TRADING_PANEL_CLASSIC_SELL_ORDER_LIMIT

        analytics.trackEvent(
            action = Action.CLICK,
            category = eventCategory,
            label = HiddenStrings.decodeString(28411) + operationName + HiddenStrings.decodeString(28412) + assetName
        )
    }

    private fun showQuantityError(isBuyTab: Boolean) {
        NumberId(
            if (isBuyTab) TradeOrderStrings.quantityErrorBuy else TradeOrderStrings.quantityErrorSell
        ).set()
    }

    private fun showPriceError(isBuyTab: Boolean) {
        IdWrapper(
            if (isBuyTab) TradeOrderStrings.priceErrorBuy else TradeOrderStrings.priceErrorSell
        ).set()
    }

    private fun launchOrderCoroutine(
        isBuyTab: Boolean,
        quantityDecimal: BigDecimal,
        priceDecimal: BigDecimal
    ) {
        // With no trading pair, nothing is placed and no result is posted.
        val pairId = asset?.pairs?.firstOrNull()?.id ?: return
        // The result is set to success right away and on the calling thread. The real order
        // result is posted later by the coroutine.
        orderResult.value = Resource.success()

        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // The sell call passes the price as limit, while the buy call passes it as price.
                if (!isBuyTab) {
                    val result = sellRepository.placeOrder(
                        pair = pairId,
                        quantity = quantityDecimal,
                        limit = priceDecimal
                    )
                    orderResult.postValue(result)
                } else {
                    val result = buyRepository.placeOrder(
                        coin = pairId,
                        amount = quantityDecimal,
                        price = priceDecimal
                    )
                    orderResult.postValue(result)
                }
            }
        }
    }

    private fun postOrderConfirmation(
        price: BigDecimal,
        quantity: BigDecimal,
        filter: String = HiddenStrings.decodeString(28391)
    ) {
        // For example, a price of 2.5 and a quantity of 4 give a total of 10.0.
        val total = price * quantity
        OrderForm(
            categoryId = asset?.categoryId ?: CategoryId.UNDEFINED,
            symbol = asset?.symbol ?: HiddenStrings.decodeString(28390),
            pair = asset?.pairs?.firstOrNull()?.id ?: HiddenStrings.decodeString(28390),
            title = asset?.name ?: HiddenStrings.decodeString(28390),
            isBuyTab = isBuyTab,
            price = price,
            quantity = quantity,
            total = total,
            customTerm = asset?.customTerms == true,
            termUrl = filter
        ).set()
    }

    fun showOrderSubmission(isBuyTab: Boolean) {
        AssetIdentity(
            name = asset?.id ?: HiddenStrings.decodeString(28421),
            symbol = (asset?.categoryId ?: CategoryId.UNDEFINED).value.toString(),
            network = if (isBuyTab) ActivityType.BUY else ActivityType.SELL
        ).post()
    }

    fun recalculateTotal(price: String, quantity: String) {
        // This switches to 8 decimals before any early return, and it stays that way until a
        // refresh resets it.
        maxDecimalPlaces()

        if (price.isBlank() || quantity.isBlank()) {
            return
        }

        val priceAmount = decimalOrNull(price) ?: return
        val tradeAmount = decimalOrNull(quantity) ?: return

        LimitOrderState(priceAmount, tradeAmount).set()
    }


    /** The decimal that [text] reads as in the number format, or null where it doesn't parse. */
    private fun decimalOrNull(text: String): BigDecimal? =
        runCatching { BigDecimal(numberFormat.parse(text).toString()) }.getOrNull()

    private fun maxDecimalPlaces() {
        decimalPlaces = 8
    }

    fun refreshOrderValues(price: String, quantity: String, force: Boolean) {
        // Order mode uses 2 decimals and market mode uses 4. The value is set even when force
        // skips the refresh.
        decimalPlaces = 2
        if (force.not()) {

            // The ticker is formatted again so it shows the precision just chosen.
            onOrderBookChanged(orderBook)
            EmptyHandler.set()

            if (price.isNotBlank() && quantity.isNotBlank()) {
                val priceValue = decimalOrNull(price) ?: return
                val quantityValue = decimalOrNull(quantity) ?: return
                LimitOrderState(priceValue, quantityValue).set()
            }
        }
    }


    fun refreshMarketValues(price: String, quantity: String, force: Boolean) {
        decimalPlaces = 4

        if (force.not()) {

            onOrderBookChanged(orderBook)

            EmptyState18.set()

            if (price.isNotBlank() && quantity.isNotBlank()) {
                val priceDecimal = decimalOrNull(price) ?: return
                val quantityDecimal = decimalOrNull(quantity) ?: return

                LimitOrderState(priceDecimal, quantityDecimal).set()
            }
        }
    }


    fun onAmountChanged(amount: String) {
        val rawAvailable = if (isBuyTab) {
            accountInfo?.balance?.get(HiddenStrings.decodeString(28401))?.available
        } else {
            accountInfo?.getCurrencyForCoin(asset?.id ?: HiddenStrings.decodeString(28402))?.available
        }

        // Prepara o saldo como BigDecimal
        var availableBalance =
            if (rawAvailable.isNullOrEmpty()) BigDecimal.ZERO else BigDecimal(rawAvailable)

        // Se for compra, arredonda o saldo para baixo
        if (isBuyTab) {
            // Buy balance is cut to cents, for example 100.999 becomes 100.99.
            availableBalance = availableBalance.setScale(2, RoundingMode.DOWN)
        }

        // Se o saldo estiver zerado, avisa o usuário 💸
        if (availableBalance.compareTo(BigDecimal.ZERO) == 0) {
            ZeroBalanceState.set()
            return
        }

        // Se estiver vazio, mostra erro de "preencha o campo"
        if (amount.isEmpty()) {
            IdWrapper(
                if (isBuyTab) TradeOrderStrings.priceErrorBuy else TradeOrderStrings.priceErrorSell
            ).set()
            return
        }

        // Tenta converter o valor digitado para número
        val parsedAmount = NumberFormats2.parse3(amount)

        if (parsedAmount == null) {
            // Valor inválido 🚫
            IdWrapper(TradeOrderStrings.invalidValueError).set()
            return
        }

        // This goes through the decimal text of the parsed number, so 0.1 stays 0.1.
        val inputAmount = BigDecimal(parsedAmount.toString())

        // Zero is rejected here before the buy branch divides the balance by this amount. That
        // division keeps 8 places rounded down, so 100.00 / 3 gives 33.33333333.
        if (inputAmount.compareTo(BigDecimal.ZERO) == 0) {
            // Quantidade digitada não pode ser zero
            IdWrapper(TradeOrderStrings.invalidValueError).set()
            return
        }

        // Se tudo certo, limpa o erro 🚀
        IdWrapper(null).set()

        // Dependendo se for compra ou venda, calcula a quantidade
        val finalQuantity = if (isBuyTab) {
            // Compra: dividimos o saldo disponível pelo valor informado
            availableBalance.divide(inputAmount, 8, RoundingMode.DOWN)
        } else {
            // Venda: usamos os coins que o usuário já tem
            availableBalance
        }

        // Converte o resultado para string formatada 💅
        val formattedQuantity = NumberFormats2.formatNumber(
            finalQuantity,
            1,
            null,
            8,
            8,
            RoundingMode.DOWN
        )

        // Atualiza a UI com a quantidade formatada
        Quantity(formattedQuantity).post()
    }


    fun calculateTotal(price: String, quantity: String) {
        if (price.isBlank() || quantity.isBlank()) {
            DecimalValue(null).set()
            return
        }

        try {
            // This builds its own fixed-locale format instead of the shared numberFormat, so
            // separators are read by that locale.
            val numberFormat = NumberFormat.getNumberInstance(
                Locale(HiddenStrings.decodeString(28394), HiddenStrings.decodeString(28395))
            )

            val amount = BigDecimal(numberFormat.parse(quantity).toString())
            val unitPrice = BigDecimal(numberFormat.parse(price).toString())

            // A zero in either field clears the total instead of showing 0.
            if (amount.compareTo(BigDecimal.ZERO) != 0 && unitPrice.compareTo(BigDecimal.ZERO) != 0) {
                DecimalValue(amount * unitPrice).set()
            } else {
                DecimalValue(null).set()
            }

        } catch (ex: Exception) {
            DecimalValue(null).set()
        }
    }


    fun clearError() {
        OrderFormErrorCleared.set()
    }

    /**
     * A null price is ignored. Parse or format failures are swallowed, so the last Price stays on
     * screen.
     */
    fun onPriceChanged(price: String?) {
        price?.let {
            try {
                val parsedPrice = NumberFormats2.parse3(it)
                val formattedPrice = NumberFormats2.formatWithFractionDigits(
                    parsedPrice,
                    decimalPlaces
                )
                Price(formattedPrice).set()
            } catch (e: Exception) {
            }
        }
    }

    fun showMbdaTerms() {
        val termsUrl =
            featureConfig.webViewUrls.find {
                it.name == HelpLink.MBDA_TERMS.name
            }?.url ?: HiddenStrings.decodeString(28419)

        OpenTermsUrl(termsUrl).set()
    }

    fun showUtilityTokenTerms() {
        val termsUrl =
            featureConfig.webViewUrls.find {
                it.name == HelpLink.UTILITY_TOKEN_TERMS.name
            }?.url ?: HiddenStrings.decodeString(28420)

        OpenTermsUrl(termsUrl).set()
    }

    fun isRemoteFlagEnabled() = featureConfig.isEnabled()

    companion object {
        /**
         * Runs once, when the class is first loaded.
         */
        init {
            HiddenStrings.decodeString(ClassicOrderViewModel::class.java, 1767)
        }
    }

}
