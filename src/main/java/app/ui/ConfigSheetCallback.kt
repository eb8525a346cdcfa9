/*
 * Dismisses the config menu fragment once its bottom sheet collapses and ignores slide movement.
 */
package app.ui

import android.view.View
import br.com.evlavan.dashboard.view.ConfigMenuBottomSheetFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior

class ConfigSheetCallback(
    private val fragment: ConfigMenuBottomSheetFragment,
) : BottomSheetBehavior.BottomSheetCallback() {

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
            // Allowing state loss lets the dismissal proceed even after the host has saved its
            // state.
            fragment.dismissAllowingStateLoss()
        }
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) = Unit
}
