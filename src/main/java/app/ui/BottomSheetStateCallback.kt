/*
 * Bottom sheet callback tied to one DepositBottomSheetFragment; only state changes act, slide
 * offsets are ignored.
 */
package app.ui

import android.view.View
import br.com.evlavan.deposit.presentation.view.DepositBottomSheetFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior

/** Dismisses the bank picker of the deposit screen once it collapses. */
internal class BottomSheetStateCallback(
    private val fragment: DepositBottomSheetFragment
) : BottomSheetBehavior.BottomSheetCallback() {
    override fun onStateChanged(bottomSheet: View, newState: Int) {
        if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
            // Allowing state loss lets the dismissal go through even after the fragment's state is
            // saved.
            fragment.dismissAllowingStateLoss()
        }
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
    }
}
