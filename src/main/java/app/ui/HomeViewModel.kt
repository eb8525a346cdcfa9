package app.ui

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class HomeViewModel(
    val assetsRepository: AssetLabelRepository,
    private val settings: FeaturesProvider2
) : BaseViewModel() {

    fun loadAssets() {
        // Collection runs in viewModelScope and stops when the view model is cleared.
        viewModelScope.launch {
            assetsRepository.fetchLabels(true).collect(LiveDataCollector9<AssetLabelsState>(this@HomeViewModel))
        }
    }

    fun isHomeAssetsEnabled2(): Boolean {
        return settings.getFeatures().isHomeAssetsEnabled
    }
    val state: SingleEventLiveData<AssetLabelsState> = SingleEventLiveData<AssetLabelsState>()
}
