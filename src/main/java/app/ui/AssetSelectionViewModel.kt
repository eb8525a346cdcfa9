package app.ui

import br.com.evlavan.staking.home.content.AssetContent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class AssetSelectionViewModel : BaseViewModel() {

    /**
     * Starts at NoAssetSelected so collectors always get a value; assigning a state equal to the
     * current one emits nothing.
     */
    private val mutableState = MutableStateFlow<AssetSelectionState>(NoAssetSelected)
    val state: StateFlow<AssetSelectionState> = mutableState

    fun showDetail(content: AssetContent) {
        mutableState.value = AssetContentState(content)
    }

    fun showSummary(content: AssetContent) {
        mutableState.value = AssetSelected(content)
    }

    fun clear() {
        mutableState.value = DefaultAction
    }
}
