package app.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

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
}
