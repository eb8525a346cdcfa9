/*
 * Closes the know-more bottom sheet fragment as soon as its sheet reaches the collapsed state, and
 * ignores slide progress.
 */
package app.ui

import android.view.View
import br.com.evlavan.wallet.pro.presentation.view.KnowMoreAssetBottomSheetFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior

class KnowMoreSheetCallback(
    private val fragment: KnowMoreAssetBottomSheetFragment
) : BottomSheetBehavior.BottomSheetCallback() {

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        // Other states, such as hidden or expanded, leave the fragment open. The state-loss
        // variant lets dismissal go ahead even after the host has saved its state.
        if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
            fragment.dismissAllowingStateLoss()
        }
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) = Unit
}
