package app.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import br.com.evlavan.model.asset.CategoryId
import br.com.evlavan.wallet.pro.model.OrderConfirmation
import java.math.BigDecimal
import kotlinx.coroutines.launch

/**
 * View model of the order confirmation sheet: [actions] tells the sheet which order it confirms
 * (limit or market, buy or sell) or which term page to open, and [fees] carries the order's fee
 * as its coin quantity and its value.
 */
class OrderConfirmationHolder(
    val orderConfirmation: OrderConfirmation,
    private val feeSource: FeeSource,
) : BaseViewModel() {

    val actions = MutableLiveData<Any>()

    val fees = MutableLiveData<Resource<Pair<BigDecimal, BigDecimal>?>>()

    fun tickerLiveData() = fees

    fun load() {
        actions.value = orderConfirmation.toAction()
        loadFees()
    }

    fun retry() = loadFees()

    fun openTerm(url: String) {
        actions.value = OpenUrl(url)
    }

    private fun loadFees() {
        val order = orderConfirmation
        viewModelScope.launch {
            // The pair id is base-quote, and the fee rates are listed per quote currency.
            feeSource.observeFees(false, order.symbol, order.pair.substringAfter('-'), order.quantity, order.price)
                .collect(TickerCollector(this@OrderConfirmationHolder))
        }
    }

    private fun OrderConfirmation.toAction(): NonInstantiableBase3 {
        val isMdba = categoryId == CategoryId.DIGITAL_ASSETS
        val quantity = quantity.toPlainString()
        return when {
            this is OrderConfirmation.LimitOrderConfirmation && isBuyType ->
                TermsOption(quantity, isMdba, title, symbol, customTerm, termUrl)
            this is OrderConfirmation.LimitOrderConfirmation -> CoinQuantity(quantity, symbol, title)
            isBuyType -> TermDetails(quantity, isMdba, title, symbol, customTerm, termUrl)
            else -> MarketSellType(symbol, title)
        }
    }
}
