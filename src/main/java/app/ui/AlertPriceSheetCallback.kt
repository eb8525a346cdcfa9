/*
 * Forwards a bottom sheet's collapse to the alert price fragment by calling its onDismissDialog.
 * Every other state change, and all slide movement, is ignored.
 */
package app.ui

import android.view.View
import br.com.evlavan.wallet.pro.presentation.view.AlertPriceBottomSheetFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior

class AlertPriceSheetCallback(
    private val alertBottomSheet: AlertPriceBottomSheetFragment
) : BottomSheetBehavior.BottomSheetCallback() {

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        // Hidden, expanded, dragging and settling states fall through without a call.
        if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
            alertBottomSheet.onDismissDialog()
        }
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
    }
}
