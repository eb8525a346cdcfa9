package app.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * View model of the home screen's asset tabs ([SessionAssetsFragment]): loads the asset labels into
 * [state] through [LiveDataEmitter] and moves the pager through [selectedTab].
 */
class LiveDataHolder(
    private val assetsRepository: AssetLabelRepository,
    private val settings: FeaturesProvider2,
) : BaseViewModel() {

    val liveData = MutableLiveData<AssetLabelsState>()
    val state: LiveData<AssetLabelsState> = liveData
    val selectedTab = MutableLiveData<Int>()

    fun isEnabled(): Boolean = settings.getFeatures().isHomeAssetsEnabled

    fun load() {
        viewModelScope.launch {
            assetsRepository.fetchLabels(true).collect(LiveDataEmitter(this@LiveDataHolder))
        }
    }

    /** Moves the pager to the loaded label whose slug is [tab]; an unknown tab leaves it where it is. */
    fun selectTab(tab: String) {
        val labels = (liveData.value as? LabelsLoaded)?.items ?: return
        val position = labels.indexOfFirst { it.slug.value == tab }
        if (position >= 0) selectedTab.value = position
    }
}
