package app.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class ButtonViewModel(private val repository: UserRepository3) : ViewModel() {
    val state: StateFlow<ButtonUiState> =
        repository.observeUser()
            .map { user -> ButtonUiState(false) }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), InitialButtonUiState)
}
