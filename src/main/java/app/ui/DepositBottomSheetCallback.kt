/*
 * Bottom-sheet callback that dismisses the deposit instruction sheet once it reaches the collapsed
 * state; slide progress is ignored.
 */
package app.ui

import android.view.View
import br.com.evlavan.deposit.presentation.view.DepositInstructionBottomSheetFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior

/** Dismisses the deposit instruction sheet once it collapses. */
internal class DepositBottomSheetCallback(
    private val fragment: DepositInstructionBottomSheetFragment
) : BottomSheetBehavior.BottomSheetCallback() {
    override fun onStateChanged(bottomSheet: View, newState: Int) {
        if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
            // dismissAllowingStateLoss doesn't throw when the fragment's state has already been
            // saved, because the collapse can happen at any time.
            fragment.dismissAllowingStateLoss()
        }
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
    }
}
