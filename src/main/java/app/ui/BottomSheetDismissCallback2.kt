/*
 * Bottom sheet callback that closes the review sheet when the sheet is dragged or set into its
 * collapsed state.
 */
package app.ui

import android.view.View
import br.com.evlavan.dashboard.view.InternalReviewBottomSheetFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior

class BottomSheetDismissCallback2(
    private val fragment: InternalReviewBottomSheetFragment
) : BottomSheetBehavior.BottomSheetCallback() {

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
            // This variant does not throw if the fragment's state has already been saved.
            fragment.dismissAllowingStateLoss()
        }
    }

    /**
     * Intentionally empty: only state changes matter here.
     */
    override fun onSlide(bottomSheet: View, slideOffset: Float) {
    }
}
