/*
 * Keeps the asset balances of one category in a StateFlow for the UI. loadCategory starts a
 * coroutine in viewModelScope that collects the repository's CategorySummaryState flow. On each
 * emission it looks up the category by code and maps its items into AssetBalance rows wrapped in
 * AssetLoaded, falling back to EmptyAdapterState otherwise. The id is stored on every emission so
 * reload can repeat the last request.
 */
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
    /**
     * Starts as EmptyAdapterState, so observers see the empty state before the first emission
     * arrives.
     */
    private val mutableState = MutableStateFlow<AssetViewState>(EmptyAdapterState)
    val state: StateFlow<AssetViewState> = mutableState

    private var lastCategoryId: Int? = null

    fun loadCategory(categoryId: Int) {
        viewModelScope.launch {
            repository.requestState(true, true).collect(object : FlowCollector<CategorySummaryState> {
                override suspend fun emit(value: CategorySummaryState) {
                    // Set only inside emit, so reload does nothing until the flow has emitted at
                    // least once.
                    lastCategoryId = categoryId
                    when (value) {
                        is PayloadHolder -> {
                            // A missing category or an empty asset list is shown as
                            // EmptyAdapterState, never as content with no rows.
                            val category = value.data.categoryEntity.find { it.code == categoryId }
                            if (category == null || category.items.isEmpty()) {
                                mutableState.value = EmptyAdapterState
                            } else {
                                mutableState.value = AssetLoaded(CategoryAssets(category.details.totalAmount, category.items.map {
                                    AssetBalance(it.name, it.symbol, it.user.totalAmount, it.user.qtyAvailable, it.user.totalAvailable, it.decimals)
                                }))
                            }
                        }

                        // A failed load shows the empty state too.
                        is CategoryLoadFailed -> mutableState.value = EmptyAdapterState
                    }
                }
            })
        }
    }

    fun reload() {
        // Null until an emission has been received; otherwise it launches another collection for
        // the same id.
        lastCategoryId?.let { loadCategory(it) }
    }
}
