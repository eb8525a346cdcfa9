package app.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/** The institution and account type step of a transfer to a bank account typed by hand. */
class InstitutionSearchViewModel(private val repository: CashOutRepository) : ViewModel() {

    private val institutions = MutableStateFlow<List<AccountInfo3>>(emptyList())

    private val query = MutableStateFlow("")
    val queryFlow: StateFlow<String> = query.asStateFlow()

    /** Loading, then the loaded institutions or the error state. */
    val uiState: StateFlow<AccountLinkUiState> = flow {
        when (val result = repository.listAccounts()) {
            is SuccessResult -> {
                institutions.value = result.value.orEmpty().map {
                    AccountInfo3(it.id.orEmpty(), it.code.orEmpty(), it.shortName ?: it.name.orEmpty(), it.institutionIdentifier.orEmpty())
                }
                emit(InstitutionsLoaded.content)
            }
            is FailedResult -> emit(InstitutionSearchFailed)
        }
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), InstitutionSearchLoading)

    val filteredItems: StateFlow<List<AccountInfo3>> = combine(institutions, query) { list, text ->
        list.filter { it.matchesQuery(text) }
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())

    val isLoading: Boolean get() = uiState.value == InstitutionSearchLoading

    private var accountType = AccountIdType.entries.first()

    fun setQuery(text: String) {
        query.value = text
    }

    /** The index of the account type options: current account first, savings second. */
    fun updateStatusByIndex(index: Int) {
        accountType = AccountIdType.entries[index]
    }

    /** Keeps the chosen institution and account type on the transfer in progress. */
    fun saveInstitution(name: String, institutionIdentifier: String) {
        viewModelScope.launch {
            repository.saveSettings(
                repository.loadSettings().copy(
                    keyType = KeyType.MANUAL, bank = name, bankCode = institutionIdentifier, accountType = accountType.idType
                )
            )
        }
    }
}
