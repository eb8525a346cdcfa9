package app.ui

import android.view.View
import br.com.evlavan.kyc.view.KYCQuitBottomSheetFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior

/** Closes the KYC quit sheet once it collapses: with a peek height of 0 it shows nothing then. */
class KycQuitSheetCallback(private val sheet: KYCQuitBottomSheetFragment) : BottomSheetBehavior.BottomSheetCallback() {
    override fun onStateChanged(bottomSheet: View, newState: Int) {
        if (newState == BottomSheetBehavior.STATE_COLLAPSED || newState == BottomSheetBehavior.STATE_HIDDEN) {
            sheet.dismiss()
        }
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) = Unit
}
