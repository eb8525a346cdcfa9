/*
 * Drives the fixed-income product list: if the feature flag is on, construction starts collecting
 * repository.loadText() on viewModelScope and turns each emission into a state in mutableUiState,
 * which is exposed read-only as uiState. MessageHolder becomes LoadFailedState, Unknown becomes
 * FixedIncomeProductsLoading, and each Payload logs a list-view analytics event before
 * ProductListState is published.
 */
package app.ui

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import app.ui.BundleMapper.toBundle
import br.com.evlavan.model.analytics.Action
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class FixedIncomeViewModel(
    private val repository: TextStreamSource,
    private val config: FeaturesProvider2,
    private val analytics: AnalyticsFacade,
) : BaseViewModel() {
    /**
     * Starts as loading, so the screen has a state before the first emission.
     */
    private val mutableUiState = mutableStateOf<BaseFlags>(FixedIncomeProductsLoading)

    init {
        // When the feature flag is off, nothing is collected here and uiState stays FixedIncomeProductsLoading.
        if (isFixedIncomeEnabled) {
            collectResults()
        }
    }

    val uiState: State<BaseFlags> = mutableUiState

    /**
     * Each call launches another collector; with the flag on, init has already launched one.
     */
    fun collectResults() {
        repository.loadText().onEach {
            when (it) {
                is MessageHolder -> mutableUiState.value = LoadFailedState
                Unknown -> mutableUiState.value = FixedIncomeProductsLoading
                is Payload -> {
                    // Indices follow list order: two products give items with index 0 and 1, id
                    // taken from symbol and name from currency.
                    val products =
                        it.content
                            .product
                            .mapIndexed { index, details ->
                                EcommerceItem(
                                    id = details.symbol,
                                    name = details.currency,
                                    category = HiddenStrings.decodeString(16947),
                                    index = index,
                                )
                            }

                    // A list-view event is logged on every Payload, before the UI state is
                    // replaced.
                    TrackingDefaults.logEvent(analytics, Action.VIEW_LIST.value, bundle = products.toBundle())
                    mutableUiState.value = ProductListState(it.content.product)
                }
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Reads the features on every access; the value is not cached.
     */
    val isFixedIncomeEnabled: Boolean get() = config.getFeatures().isFixedIncomeEnabled
}
