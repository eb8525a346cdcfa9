package app.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn

class KeysViewModel(private val repository: RemoteDataSource) : ViewModel() {
    val state: StateFlow<Marker>

    companion object {}

    init {
        // Tickers are fetched when collection starts; sharing stops 5 seconds after the last
        // subscriber leaves, and EmptyMarker comes first.
        state = MessageFlow(flow {
            emit(repository.fetchTickers())
        }).stateIn(this.viewModelScope, SharingStarted.WhileSubscribed(5000L), EmptyMarker)
    }
}
