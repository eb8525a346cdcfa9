package app.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class ButtonViewModel(private val repository: SignedInUserRepository) : ViewModel() {
    val state: StateFlow<ButtonUiState> =
        repository.observeUser()
            // The user's e-mail fills the form; a failed read shows the notice instead.
            .map { user -> if (user is SuccessResult) EmailAddress(user.value.email.value) else DismissState }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), EmailEntryLoading)
}
