/*
 * Looks up a Pix key through the repository and publishes progress as a ContentMarker state flow.
 * search emits a loading marker, then a ResultHolder built from a failure, or on success hands the
 * response to handleResponse. That method saves a DICT-typed InstitutionRecord when a draft id is
 * present, otherwise it emits an enabled ActionItem.
 */
package app.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class PixKeyInputViewModel(private val repository: CashOutRepository) : ViewModel() {

    private val _state = MutableStateFlow<ContentMarker>(Sentinel2)
    /**
     * Starts as Sentinel2 and stays shared until five seconds after the last collector leaves.
     */
    val state = _state.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000),
        Sentinel2
    )

    fun search(key: String) {
        viewModelScope.launch {
            _state.tryEmit(PixKeySearchLoading)
            when (val result = repository.fetchStatus(key)) {
                is SuccessResult -> {
                    handleResponse(result.value)
                    // handleResponse launches its own coroutine, so NoneParams is emitted before
                    // the save finishes or before a fallback ActionItem replaces it.
                    _state.tryEmit(NoneParams)
                }
                is FailedResult -> {
                    _state.tryEmit(ResultHolder(result.value.toWithdrawModel()))
                }
            }
        }
    }

    private fun handleResponse(response: TransactionRequest) {
        viewModelScope.launch {
            response.transactionDraftId?.let {
                repository.saveSettings(
                    InstitutionRecord(
                        transactionDraftId = it,
                        keyType = KeyType.DICT
                    )
                )
            } ?: run {
                _state.tryEmit(ResultHolder(ActionItem(enabled = true)))
            }
        }
    }

    companion object {
        init {
            decodeString(SignupViewModel2::class.java, 1850)
        }
    }
}
