package app.ui

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import br.com.evlavan.cashout.view.bank.ForgetSaveBankAccountBottomSheetFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * Once the save-or-quit sheet collapses, hands the choice (save or not) to the screen that opened
 * it when one of its buttons was pressed, and dismisses the sheet.
 */
internal class ForgetSaveSheetCallback(
    private val fragment: ForgetSaveBankAccountBottomSheetFragment
) : BottomSheetBehavior.BottomSheetCallback() {
    override fun onStateChanged(bottomSheet: View, newState: Int) {
        if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
            if (fragment.save || fragment.quit) {
                fragment.setFragmentResult(
                    ForgetSaveBankAccountBottomSheetFragment.EXTRA_REQUEST_FORGET_SAVE_KEY.orEmpty(),
                    bundleOf(ForgetSaveBankAccountBottomSheetFragment.EXTRA_REQUEST_FORGET_SAVE_BUNDLE_KEY.orEmpty() to fragment.save),
                )
            }
            fragment.dismissAllowingStateLoss()
        }
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
    }
}
