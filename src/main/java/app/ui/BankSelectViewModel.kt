/*
 * Keeps a bank list and the selected position, and posts both together as one single-event state.
 * loadBanks hands the repository a callback that holds this view model.
 */
package app.ui

import androidx.lifecycle.viewModelScope
import br.com.evlavan.deposit.data.model.BankInfo
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class BankSelectViewModel(
    private val repository: BankRepository
) : BaseViewModel() {

    internal val banks = mutableListOf<BankInfo>()
    internal val bankListState = SingleEventLiveData<DepositBankListState>()

    private var selectedIndex = 0

    fun loadBanks() {
        fetchBanks()
    }

    fun getBankListState(): SingleEventLiveData<DepositBankListState> = bankListState

    fun getSelectedIndex(): Int = selectedIndex

    fun selectBank(bankInfo: BankInfo) {
        // A bank missing from the list gives -1 from indexOf, which is raised to 0, so the first
        // position is selected.
        selectedIndex = banks.indexOf(bankInfo).coerceAtLeast(0)
    }

    fun runAfterDelay(block: () -> Unit) = viewModelScope.launch {
        // Runs on viewModelScope, so the block is dropped if the view model is cleared within the
        // two seconds.
        delay(2_000)
        block()
    }

    fun publishState() {
        bankListState.postValue(BankSelectionData(banks, selectedIndex))
    }

    private fun fetchBanks() = viewModelScope.launch {
        repository.fetchBankList(BankUsersCallback(this@BankSelectViewModel))
    }
}
