package app.ui

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import br.com.evlavan.cashout.view.statement.CancelCashOutBottomSheetFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * Once the cancel sheet collapses, hands its answer (cancel the cash-out or not) to the screen that
 * opened it and dismisses the sheet.
 */
internal class CancelSheetCallback(
    private val fragment: CancelCashOutBottomSheetFragment
) : BottomSheetBehavior.BottomSheetCallback() {
    override fun onStateChanged(bottomSheet: View, newState: Int) {
        if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
            fragment.setFragmentResult(
                CancelCashOutBottomSheetFragment.EXTRA_REQUEST_CANCEL_KEY,
                bundleOf(CancelCashOutBottomSheetFragment.EXTRA_REQUEST_CANCEL_BUNDLE_KEY to fragment.cancel),
            )
            fragment.dismissAllowingStateLoss()
        }
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
    }
}
