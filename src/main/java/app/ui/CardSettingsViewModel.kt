/*
 * Drives a two-step flow: requestEmbed asks the repository for a draft and, on success, remembers
 * its keyDraftId and the embed token; submitValue then sends a value together with those
 * remembered ids. Each step reports through its own StateFlow, one for the first step's outcome
 * and one for the save result.
 */
package app.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class CardSettingsViewModel(
    private val repository: RemoteDataSource,
) : ViewModel() {

    /**
     * Both ids start from the same decoded constant and are replaced only by a successful
     * requestEmbed.
     */
    private var currentAccountId: String = EncodedStrings.decode(41146)
    private var currentEmbedToken: String = currentAccountId

    private val mutableState = MutableStateFlow<CardSettingsErrorState>(CardSettingsErrorState.None)
    /**
     * Shared while collected and kept alive 5 seconds after the last collector leaves, starting at
     * None.
     */
    val state: StateFlow<CardSettingsErrorState> = mutableState.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5_000),
        initialValue = CardSettingsErrorState.None,
    )

    private val mutableResult = MutableStateFlow<CardSettingsResultState>(CardSettingsResultState.Idle)
    val result: StateFlow<CardSettingsResultState> = mutableResult.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5_000),
        initialValue = CardSettingsResultState.Idle,
    )

    fun requestEmbed(type: String, key: String, embedToken: String) {
        viewModelScope.launch {
            mutableState.tryEmit(CardSettingsErrorState.None)
            when (val result = repository.fetchOrders(type, key, embedToken)) {
                is SuccessResult -> {
                    // Kept for submitValue; a failed request leaves the previous ids in place.
                    currentAccountId = result.value.keyDraftId
                    currentEmbedToken = embedToken
                    mutableState.tryEmit(CardSettingsErrorState.Nickname)
                }
                is FailedResult -> mutableState.tryEmit(CardSettingsErrorState.VerifyCarrier)
            }
        }
    }

    fun submitValue(typeId: String, value: String, code: String) {
        viewModelScope.launch {
            mutableResult.tryEmit(CardSettingsResultState.Loading)
            // Arguments go as code, typeId, value, which differs from the order this method
            // receives them.
            when (repository.fetchAccountDetails(
                code,
                typeId,
                value,
                currentAccountId,
                currentEmbedToken,
            )) {
                is SuccessResult ->
                    mutableResult.tryEmit(CardSettingsResultState.Saved)
                is FailedResult ->
                    mutableResult.tryEmit(CardSettingsResultState.Failed)
            }
        }
    }
}
