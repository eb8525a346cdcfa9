/*
 * Bottom-sheet callback that closes the confirm-order sheet once it reaches the collapsed state;
 * slide updates are ignored.
 */
package app.ui

import android.view.View
import br.com.evlavan.simplified.trading.view.SimplifiedConfirmOrderBottomSheetFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior

class ConfirmOrderSheetCallback(private val fragment: SimplifiedConfirmOrderBottomSheetFragment) :
    BottomSheetBehavior.BottomSheetCallback() {
    override fun onSlide(bottomSheet: View, slideOffset: Float) {
        // no-op
    }

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
            // Allowing state loss lets the dismiss go through even after the host has saved its
            // state, where a plain dismiss would throw.
            fragment.dismissAllowingStateLoss()
        }
    }
}
