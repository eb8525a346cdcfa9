/*
 * Watches a bottom sheet's state and, when it collapses, sends the fragment's own arguments back
 * as a fragment result and closes the sheet; requireArguments throws if the fragment was given no
 * arguments.
 */
package app.ui

import android.view.View
import androidx.fragment.app.setFragmentResult
import br.com.evlavan.walletinout.presentation.inn.view.WalletInBottomSheetFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior

class WalletInBottomSheetCallback(
    private val sheet: WalletInBottomSheetFragment
) : BottomSheetBehavior.BottomSheetCallback() {
    /**
     * Slide progress is ignored; only settled states act.
     */
    override fun onSlide(bottomSheetView: View, slideValue: Float) {}
    override fun onStateChanged(bottomSheetView: View, destinationState: Int) {
        if (destinationState == BottomSheetBehavior.STATE_COLLAPSED) {
            val bundle = sheet.requireArguments()
            sheet.setFragmentResult(StringTable.decodeString(26979), bundle)
            // Dismissing with state loss allowed lets this run even after the host has saved its
            // state.
            sheet.dismissAllowingStateLoss()
        }
    }
}
