package app.ui

import android.view.View
import br.com.evlavan.welcome.view.LogoutBottomSheetFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior

class LogoutSheetCallback(
    private val fragment: LogoutBottomSheetFragment
) : BottomSheetBehavior.BottomSheetCallback() {

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        // Collapsing dismisses the sheet. Allowing state loss keeps this from throwing after state
        // is saved.
        if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
            fragment.dismissAllowingStateLoss()
        }
    }

    /**
     * Slide progress is ignored.
     */
    override fun onSlide(bottomSheet: View, slideOffset: Float) = Unit
}
