package app.ui

import br.com.evlavan.cashout.model.BankLocal

/**
 * Equality compares the banks lists element by element.
 */
data class BankListState(val banks: List<BankLocal>) : BankAccountUiState() {
    companion object {
        init {
            // Registers this class with the string table.
            StringTable.register(BankListState::class.java, 1387)
        }
    }
}
