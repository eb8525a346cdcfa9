package app.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import br.com.evlavan.model.account.AccountInfo
import br.com.evlavan.model.asset.AssetData
import br.com.evlavan.model.order.Order
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.component.get

/**
 * The view model the trading host's pages share (taken with activityViewModels): a price tapped
 * in the order book ([AssetDetailFragment5]) reaches the order form through it.
 */
class TradingPanelViewModel2 : BaseViewModel() {

    private val messageLiveData = MutableLiveData<String>()

    /** The prices tapped in the order book, for the order form's price field. */
    fun getMessageLiveData(): LiveData<String> = messageLiveData

    /**
     * A tapped order-book row: [sectionId] is the price it shows, [isOpen] whether it is the
     * primary (true) or secondary (false) row of the position.
     */
    fun toggleSection(sectionId: String, isOpen: Boolean) = messageLiveData.postValue(sectionId)

    private val selectedAssetLiveData = MutableLiveData<Pair<String, String>>()

    /** The asset (symbol, quote id) confirmed in the know-more sheet. */
    fun selectAsset(symbol: String, quoteId: String) = selectedAssetLiveData.postValue(symbol to quoteId)

    /** The open asset's balances, which the order forms ([TradePanelFragment], [ClassicOrderFragment]) check. */
    val accountInfo = MutableLiveData<Resource<AccountInfo>>()

    fun getAccountInfoLiveData(): LiveData<Resource<AccountInfo>> = accountInfo

    /** The open asset's quote; its ConfigState carries the ticker the market order is priced with. */
    val balanceState = MutableLiveData<BalanceState2>()

    fun getBalanceStateLiveData(): LiveData<BalanceState2> = balanceState

    /** Where the last order was confirmed, as the confirmation sheet reports it. */
    var coordinates: Pair<Double, Double>? = null
        private set

    fun updateCoordinates(lat: Double, lng: Double) {
        coordinates = lat to lng
    }

    /** Fetches the asset's balances (for the fixed coin too) and its quote for the order forms. */
    fun loadAsset(asset: AssetData) {
        viewModelScope.launch {
            val symbols = listOf(asset.id.lowercase(Locale.ROOT), StringTable.decodeString(43277))
            accountInfo.postValue(withContext(Dispatchers.IO) { ServiceLocator.resolveBalanceSource().fetchAccountInfo(symbols) })
        }
        viewModelScope.launch {
            ServiceLocator.get<QuoteApi>().fetchQuote(asset.id).collect { balanceState.postValue(it) }
        }
    }

    /** A placed order changes the balances, so they are fetched again. */
    fun onOrderPlaced(isBuyTab: Boolean, layoutStyle: LayoutStyle, assetData: AssetData, orderData: Order?, tradeType: String) =
        loadAsset(assetData)
}
