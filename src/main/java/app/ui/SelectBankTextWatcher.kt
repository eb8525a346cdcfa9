package app.ui

import android.text.Editable
import br.com.evlavan.cashout.view.bank.SelectBankBottomSheetFragment

/** Filters the bank list of the select-bank sheet by the typed text; empty text shows every bank. */
internal class SelectBankTextWatcher(
    private val fragment: SelectBankBottomSheetFragment
) : SimpleTextWatcher() {
    override fun afterTextChanged(editable: Editable) {
        super.afterTextChanged(editable)
        val filter = editable.toString()
        if (filter.isEmpty()) {
            fragment.adapter.showAllBanks()
        } else {
            fragment.adapter.filterBanks(filter)
        }
    }
}
