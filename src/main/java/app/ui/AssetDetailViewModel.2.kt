/*
 * Holds the selected asset and runs one load coroutine in viewModelScope, posting refresh states
 * through single-event live data. The first load launches at construction. startLoading and
 * stopLoading each post a refresh flag.
 */
package app.ui

import androidx.lifecycle.viewModelScope
import br.com.evlavan.model.asset.AssetData
import kotlinx.coroutines.launch

class AssetDetailViewModel(
        internal val repository: OrderBookApi,
): BaseViewModel() {
    internal var asset: AssetData? = null
    val resultLiveData = SingleEventLiveData<ViewState>()
    private var loadJob = launchLoad()

    fun setAsset(asset: AssetData) {
        this.asset = asset
    }

    fun startLoading() {
        setLoading(true)
    }

    fun setLoading(refresh: Boolean) {
        resultLiveData.postValue(RefreshState(refresh))
        // A new load is launched only after the previous job has completed or been cancelled, so
        // repeated calls never run two loads at once.
        if (!loadJob.isActive) {
            loadJob = launchLoad()
            loadJob.start()
        }
    }

    fun stopLoading() {
        setLoading(false)
    }

    fun cancelLoading() {
        if (loadJob.isActive) loadJob.cancel()
    }

    private fun launchLoad() = viewModelScope.launch(
            block = AssetLoadBlock(this)
    )
}
