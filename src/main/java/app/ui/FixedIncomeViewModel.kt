package app.ui

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import br.com.evlavan.model.analytics.Action
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class FixedIncomeViewModel(
    private val repository: WrapperFills,
    private val config: FeaturesProvider,
    private val analytics: AnalyticsTracker,
) : BaseViewModel() {
    /**
     * Declared above init so it is initialized before collectResults writes to it.
     */
    private val mutableUiState = mutableStateOf<LxIdsPool>(EmptyState)

    init {
        // When the feature flag is off, nothing is collected here and uiState stays EmptyState.
        if (isFixedIncomeEnabled()) {
            collectResults()
        }
    }

    val uiState: State<LxIdsPool> = mutableUiState

    fun collectResults() {
        // Each call starts another collector tied to viewModelScope, which stops when the view
        // model is cleared.
        repository.loadText().onEach {
            when (it) {
                is Idle -> mutableUiState.value = LoadingState
                EmptyResult -> mutableUiState.value = IdleState
                is LayoutState -> {
                    val products =
                        it.value
                            .items
                            .mapIndexed { index, details ->
                                EcommerceItem(
                                    id = details.symbol,
                                    name = details.currency,
                                    category = acQ.a(16947),
                                    index = index,
                                )
                            }

                    // A list-view event is logged on every LayoutState, before the UI state is
                    // replaced.
                    TrackingDefaults.logEvent(analytics, Action.VIEW_LIST.value, bundle = BundleMapper.bundle(products))
                    mutableUiState.value = ProductListState(it.value.items)
                }
            }
        }.launchIn(viewModelScope)
    }

    fun isFixedIncomeEnabled(): Boolean = config.features.isFixedIncomeEnabled()
}
