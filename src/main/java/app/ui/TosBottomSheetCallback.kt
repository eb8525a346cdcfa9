package app.ui

import android.view.View
import br.com.evlavan.dashboard.view.TosBottomSheetFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior

/** Closes the terms sheet once it is collapsed or hidden: with a peek height of 0 nothing of it shows then. */
class TosBottomSheetCallback(private val fragment: TosBottomSheetFragment) : BottomSheetBehavior.BottomSheetCallback() {

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        if (newState == BottomSheetBehavior.STATE_COLLAPSED || newState == BottomSheetBehavior.STATE_HIDDEN) {
            fragment.dismiss()
        }
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) = Unit
}
