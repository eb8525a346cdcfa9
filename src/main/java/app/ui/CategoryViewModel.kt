package app.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class CategoryViewModel(
    private val repository: StepController
) : ViewModel() {
    private val mutableState = MutableStateFlow<AssetViewState>(AssetEmptyState)
    val state: StateFlow<AssetViewState> = mutableState

    private var lastCategoryId: Int? = null

    /**
     * Each call starts its own collection in viewModelScope, and every emission from it writes to
     * the same state, so results from earlier calls keep arriving.
     */
    fun loadCategory(categoryId: Int) {
        viewModelScope.launch {
            repository.requestState(true, true).collect(object : FlowCollector<BalanceStepViewState> {
                override suspend fun emit(value: BalanceStepViewState) {
                    // Recorded on each emission rather than at call time, so reload() does nothing
                    // until the flow has emitted at least once.
                    lastCategoryId = categoryId
                    when (value) {
                        is BalanceLoadingState -> {
                            // A finished load with no content yet maps to AssetLoadedState, not to
                            // an empty state.
                            if (value.isLoading) mutableState.value = AssetLoadingState else mutableState.value = AssetLoadedState
                        }

                        is BalanceContentState -> {
                            // An empty asset list is shown as AssetEmptyState, never as content
                            // with no rows.
                            if (value.data.allAssets.isEmpty()) {
                                mutableState.value = AssetEmptyState
                            } else {
                                mutableState.value = AssetContentState(value.data.allAssets)
                            }
                        }

                        is BalanceErrorState -> {
                            mutableState.value = AssetErrorState(value.message)
                        }

                        else -> {
                            // Idle and empty both map to AssetEmptyState; any other value leaves
                            // the current state unchanged.
                            when (value) {
                                BalanceIdleState -> mutableState.value = AssetEmptyState
                                BalanceEmptyState -> mutableState.value = AssetEmptyState
                                else -> {

                                }
                            }
                        }
                    }
                }
            })
        }
    }

    /**
     * Repeats the last category whose load emitted; does nothing if none has.
     */
    fun reload() {
        lastCategoryId?.let { loadCategory(it) }
    }
}
