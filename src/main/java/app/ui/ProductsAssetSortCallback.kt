/*
 * Dismisses the hosting dialog fragment once its bottom sheet collapses, and ignores slide
 * progress.
 */
package app.ui

import android.view.View
import androidx.fragment.app.DialogFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior

class ProductsAssetSortCallback(
    private val fragment: DialogFragment
) : BottomSheetBehavior.BottomSheetCallback() {
    override fun onStateChanged(bottomSheet: View, newState: Int) {
        // Only the collapsed state triggers dismissal, and dismissAllowingStateLoss also works
        // after the fragment's state has been saved.
        if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
            fragment.dismissAllowingStateLoss()
        }
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) = Unit
}
