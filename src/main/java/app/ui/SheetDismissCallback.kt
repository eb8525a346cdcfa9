/*
 * Lets a bottom sheet's state changes end its confirmation fragment. Sliding is ignored.
 */
package app.ui

import android.view.View
import br.com.evlavan.wallet.pro.presentation.view.dialog.OrderConfirmationBottomSheetFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * Fecha o fragment quando o sheet entra em COLLAPSED.
 */
class SheetDismissCallback(
    private val fragment: OrderConfirmationBottomSheetFragment
) : BottomSheetBehavior.BottomSheetCallback() {

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
            // dismissAllowingStateLoss still works after the fragment's state is saved, whereas
            // dismiss would throw there.
            fragment.dismissAllowingStateLoss()
        }
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) = Unit
}
