/*
 * Loads one asset's trade history from the repository and posts it to the page as a TradesResult.
 * The asset must be set before a fetch runs, because each fetch reads the asset's id inside its
 * coroutine. refresh, setLoading and stopLoading post a Loading state and launch a new fetch only
 * once the previous job is no longer active; cancelFetch stops a running one. makeResultTo turns
 * the repository's Resource into Success or Error.
 */
package app.ui

import androidx.lifecycle.viewModelScope
import br.com.evlavan.model.asset.AssetData
import br.com.evlavan.model.trade.TradeResponse
import java.util.TreeSet
import kotlinx.coroutines.launch

class AssetTradeViewModel internal constructor(
    private val repository: TradeHistorySource,
) : BaseViewModel() {

    /** What the trades page shows: a load under way, the asset's trades, or a failed load. */
    sealed class TradesResult {
        class Loading(private val loading: Boolean) : TradesResult() { fun isLoading() = loading }
        class Success(private val trades: TreeSet<TradeResponse>) : TradesResult() { fun items() = trades }
        object Error : TradesResult()
    }

    private val resultLiveData = SingleEventLiveData<TradesResult>()
    /**
     * Launched during construction. If no asset is set when this fetch runs, checkNotNull throws,
     * and the catch in startFetch only logs the exception.
     */
    private var job = startFetch()

    private var asset: AssetData? = null

    fun getResults() = resultLiveData

    fun setAsset(asset: AssetData) {
        this.asset = asset
    }

    private fun startFetch() = viewModelScope.launch {
        try {
            repository.fetchTrades(checkNotNull(asset).id).makeResultTo(resultLiveData)
        } catch (ex: Exception) {
            ShellUnit.printException(ex)
        }
    }

    fun refresh() {
        setLoading(true)
    }

    fun setLoading(isLoading: Boolean) {
        resultLiveData.postValue(TradesResult.Loading(isLoading))
        // While a fetch is still running, repeated calls reuse it rather than starting a second
        // one.
        if (!job.isActive) {
            job = startFetch()
            job.start()
        }
    }

    fun cancelFetch() {
        if (job.isActive) {
            job.cancel()
        }
    }

    /**
     * Goes through setLoading, so besides posting Loading(false) it also launches a fetch when
     * none is active.
     */
    fun stopLoading() = setLoading(false)
}

/** Posts the fetched trades, or Error when the fetch failed or brought no body. */
private fun Resource<TreeSet<TradeResponse>>.makeResultTo(target: SingleEventLiveData<AssetTradeViewModel.TradesResult>) {
    // Success needs both SUCCESS status and a non-null body. A successful status with null data
    // posts Error.
    val trades = data
    target.postValue(
        if (status == ResultStatus.SUCCESS && trades != null) AssetTradeViewModel.TradesResult.Success(trades)
        else AssetTradeViewModel.TradesResult.Error,
    )
}
