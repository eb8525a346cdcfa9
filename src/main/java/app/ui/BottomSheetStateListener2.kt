/*
 * Forwards bottom-sheet callbacks to an AssetDetailActivity: each state change or slide updates
 * the header through updateHeaderAlpha, and state changes also call setSheetLocked.
 */
package app.ui

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

class BottomSheetStateListener2(private val host: AssetDetailActivity) : BottomSheetBehavior.BottomSheetCallback() {

    override fun onStateChanged(
        bottomSheet: View,
        newState: Int
    ) {
        // Settling, hidden and other states match no branch and change nothing; only collapsed
        // locks the sheet.
        when (newState) {
            BottomSheetBehavior.STATE_EXPANDED -> {
                host.updateHeaderAlpha(0, 1.0f)
                host.setSheetLocked(false)
            }
            BottomSheetBehavior.STATE_DRAGGING -> {
                host.updateHeaderAlpha(0, null)
                host.setSheetLocked(false)
            }
            BottomSheetBehavior.STATE_COLLAPSED -> {
                host.updateHeaderAlpha(8, 0.0f)
                host.setSheetLocked(true)
            }
        }
    }

    override fun onSlide(
        bottomSheet: View,
        slideOffset: Float
    ) {
        // Offset 0 means collapsed and 1 expanded, matching the fixed values those states pass.
        host.updateHeaderAlpha(0, slideOffset)
    }

}
