/*
 * Closes the owning SimpleListBottomSheetFragment once its bottom sheet reaches the collapsed
 * state. Slide progress is ignored.
 */
package app.ui

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

internal class DismissOnCollapseCallback(
    private val dialog: SimpleListBottomSheetFragment
) : BottomSheetBehavior.BottomSheetCallback() {
    override fun onStateChanged(bottomSheet: View, state: Int) {
        val collapsed = state == BottomSheetBehavior.STATE_COLLAPSED
        if (collapsed) {
            // Allowing state loss lets the dismissal go ahead after the fragment's state has been
            // saved, where a plain dismiss would throw.
            dialog.dismissAllowingStateLoss()
        }
    }

    override fun onSlide(
        bottomSheet: View,

        slideOffset: Float
    ) {
    }
}
