/*
 * Builds a SelectBankBottomSheetFragment whose arguments Bundle holds a copy of the bank list and
 * a title, both under keys from StringTable. The constructor is private, so the class is only
 * reached through its companion.
 */
package app.ui

import android.os.Bundle
import br.com.evlavan.cashout.model.BankLocal
import br.com.evlavan.cashout.view.bank.SelectBankBottomSheetFragment

public class BankSelectionSheet private constructor() {
    public companion object {
        @JvmStatic
        public fun newInstance(bankList: List<BankLocal>, title: String): SelectBankBottomSheetFragment {
            val fragment = SelectBankBottomSheetFragment()
            val bundle =
                Bundle().apply {
                    // The list is copied into an ArrayList because putParcelableArrayList accepts
                    // only an ArrayList, while the caller may pass any List.
                    putParcelableArrayList(StringTable.decodeString(33212), ArrayList(bankList))
                    putString(StringTable.decodeString(33213), title)
                }
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Returns an empty mutable list when the key is absent, so the result is never null.
         */
        private fun Bundle.readBankList(): List<BankLocal> =
            getParcelableArrayList<BankLocal>(StringTable.decodeString(33207)) ?: mutableListOf()

        private fun Bundle.readString(): String =
            getString(StringTable.decodeString(33208), StringTable.decodeString(33209))
    }
}
