/*
 * Bottom-sheet callback that dismisses the bank-selection fragment once the sheet reaches the
 * collapsed state; sliding is ignored.
 */
package app.ui

import android.view.View
import br.com.evlavan.cashout.view.bank.SelectBankBottomSheetFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior

class SelectBankSheetCallback(
    private val fragment: SelectBankBottomSheetFragment
): BottomSheetBehavior.BottomSheetCallback() {
    override fun onStateChanged(bottomSheet: View, newState: Int) {
        if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
            // Allowing state loss lets the dismissal proceed even if the fragment's state has
            // already been saved.
            fragment.dismissAllowingStateLoss()
        }
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
        // No-op
    }
}
