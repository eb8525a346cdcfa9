package app.ui

import android.view.View
import br.com.evlavan.welcome.view.LogoutBottomSheetFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior

/** Dismisses the logout sheet once it collapses (its peek height is zero, so collapsed is hidden). */
internal class LogoutSheetCallback(
    private val fragment: LogoutBottomSheetFragment
) : BottomSheetBehavior.BottomSheetCallback() {
    override fun onStateChanged(bottomSheet: View, newState: Int) {
        if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
            fragment.dismissAllowingStateLoss()
        }
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
        // Do nothing
    }
}
