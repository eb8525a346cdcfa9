/*
 * Listens for bottom sheet state changes. Only the collapsed state acts, and every slide offset is
 * ignored.
 */
package app.ui

import android.view.View
import br.com.evlavan.cashout.view.create.LimitCashOutBottomSheetFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior

/** Dismisses the cash-out limit sheet once it collapses. */
internal class LimitCashOutSheetCallback(
    private val fragment: LimitCashOutBottomSheetFragment
) : BottomSheetBehavior.BottomSheetCallback() {
    override fun onStateChanged(bottomSheet: View, newState: Int) {
        if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
            // dismissAllowingStateLoss does not throw once the fragment's state is saved, as a
            // plain dismiss would.
            fragment.dismissAllowingStateLoss()
        }
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
    }
}
