/*
 * Closes the cash-out bottom sheet fragment once its sheet collapses. It does this when the
 * callback is registered on that sheet's BottomSheetBehavior.
 */
package app.ui

import android.view.View
import br.com.evlavan.cashout.view.statement.ForgetSaveCashOutBottomSheetFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior

internal class BottomSheetDismissCallback3(
    val fragment: ForgetSaveCashOutBottomSheetFragment
) : BottomSheetBehavior.BottomSheetCallback() {
    override fun onStateChanged(bottomSheet: View, newState: Int) {
        if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
            // Allowing state loss lets the dismissal go ahead even after the fragment's state has
            // been saved.
            fragment.dismissAllowingStateLoss()
        }
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
        // Do nothing
    }
}
