/*
 * Creates a CashInOutFragment and hands it the caller's Bundle unchanged as its arguments.
 */
package app.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import draviro.annotations.DraviRoMethod

object BankAccountFragmentFactory2 {

    @DraviRoMethod
    @JvmStatic
    fun newFragment(arguments: Bundle): Fragment {
        return CashInOutFragment().apply {
            this.arguments = arguments
        }
    }
}
