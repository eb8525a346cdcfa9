/*
 * Publishes asset positions as a StateFlow: a cold flow fetches them from RemoteDataSource,
 * FlowForwarder wraps that flow, and stateIn shares the result in viewModelScope, starting at
 * InitialAssetsState.
 */
package app.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn

class AssetsViewModel(private val source: RemoteDataSource) : ViewModel() {
    companion object {
        init {
            StringTable.registerClass(
                AssetsViewModel::class.java,
                1601
            )
        }
    }
    private  val state: StateFlow<AssetsUiState>
    fun getState(): StateFlow<AssetsUiState> = this.state
    init {
        // The flow is cold, so each new upstream collection, such as a resubscribe after the 5 s
        // timeout, calls fetchPositions again.
        val positions: Flow<Outcome<String, List<AssetItem3>>> = flow {
            emit(source.fetchPositions())
        }
        // Turns the repository result into screen state, kept while subscribed plus 5 s.
        this.state = FlowForwarder(positions).stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000L),
            InitialAssetsState
        )
    }
}
