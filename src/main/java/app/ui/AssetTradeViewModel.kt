package app.ui

import androidx.lifecycle.viewModelScope
import br.com.evlavan.model.asset.AssetData
import kotlinx.coroutines.launch

class AssetTradeViewModel(
    private val repository: TradeHistorySource,
) : BaseViewModel() {

    private val resultLiveData = SingleEventLiveData<Resource>()
    private var job = startFetch()

    private var asset: AssetData? = null

    fun getResults() = resultLiveData

    fun setAsset(asset: AssetData) {
        this.asset = asset
    }

    /**
     * The fetch reads asset when it runs; if asset is unset, checkNotNull throws
     * IllegalStateException, which the catch logs.
     */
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
        // Loading is posted on every call, even when a fetch is already running.
        resultLiveData.postValue(Loading(isLoading))
        // A new fetch starts only once the previous job has finished, so calls never run two
        // fetches at once.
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

    fun stopLoading() = setLoading(false)
}
