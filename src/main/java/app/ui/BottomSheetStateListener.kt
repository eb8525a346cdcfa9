/*
 * Bottom sheet callback that keeps the parent SignupRenewFormSheet open by forcing it back to
 * expanded as soon as a drag starts.
 */
package app.ui

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

internal class BottomSheetStateListener(private val parent: SignupRenewFormSheet) :
    BottomSheetBehavior.BottomSheetCallback() {

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        // Only STATE_DRAGGING is acted on; other state changes and every slide offset are ignored.
        if (newState == BottomSheetBehavior.STATE_DRAGGING) {
            val behavior = parent.behavior
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {}
}
