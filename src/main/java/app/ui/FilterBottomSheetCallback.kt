/*
 * Dismisses the filter bottom sheet fragment as soon as its sheet reaches the collapsed state and
 * ignores slide progress.
 */
package app.ui

import android.view.View
import br.com.evlavan.statement.view.FilterBottomSheetFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior

class FilterBottomSheetCallback(private val fragment: FilterBottomSheetFragment) :
    BottomSheetBehavior.BottomSheetCallback() {

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
            // dismissAllowingStateLoss lets the dismissal proceed even after the fragment's state
            // has been saved.
            fragment.dismissAllowingStateLoss()
        }
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) = Unit
}
