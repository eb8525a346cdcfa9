package app.ui

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import br.com.evlavan.cashout.view.bank.DeleteBankAccountBottomSheetFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * Once the delete sheet collapses, hands its answer (delete or not) to the screen that opened it
 * and dismisses the sheet.
 */
internal class DeleteBankSheetCallback(
    private val fragment: DeleteBankAccountBottomSheetFragment
) : BottomSheetBehavior.BottomSheetCallback() {
    override fun onStateChanged(bottomSheet: View, newState: Int) {
        if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
            fragment.setFragmentResult(
                DeleteBankAccountBottomSheetFragment.EXTRA_REQUEST_DELETE_KEY.orEmpty(),
                bundleOf(DeleteBankAccountBottomSheetFragment.EXTRA_REQUEST_DELETE_BUNDLE_KEY.orEmpty() to fragment.delete),
            )
            fragment.dismissAllowingStateLoss()
        }
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
    }
}
