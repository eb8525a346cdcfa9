package app.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/** The agency and account step of a transfer to a bank account typed by hand. */
class TransferViewModel(private val repository: CashOutRepository) : ViewModel() {

    /** Keeps the typed agency and account on the transfer in progress, for the steps after it. */
    fun startTransfer(agency: String, accountNumber: String) {
        viewModelScope.launch {
            repository.saveSettings(
                repository.loadSettings().copy(keyType = KeyType.MANUAL, agency = agency, accountNumber = accountNumber)
            )
        }
    }
}
