/*
 * Creates a ManageBankAccountFragment whose arguments bundle carries the bank account as a
 * Parcelable and the isPix flag, under keys read from StringPool.
 */
package app.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import br.com.evlavan.cashout.model.BankAccountModel

object BankAccountSheetFactory {

    @JvmStatic
    fun newInstance(
        bankAccount: BankAccountModel,
        isPix: Boolean,
    ): Fragment {
        return ManageBankAccountFragment().apply {
            arguments = Bundle().apply {
                putParcelable(StringPool.decode(44297), bankAccount)
                putBoolean(StringPool.decode(44298), isPix)
            }
        }
    }
}
