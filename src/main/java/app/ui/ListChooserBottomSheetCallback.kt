package app.ui

import android.view.View
import br.com.evlavan.address.util.ListChooserBottomSheetFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior

/** Closes the list chooser once its sheet collapses, as it does after an item is chosen. */
internal class ListChooserBottomSheetCallback(
    private val fragment: ListChooserBottomSheetFragment
) : BottomSheetBehavior.BottomSheetCallback() {
    override fun onStateChanged(bottomSheet: View, state: Int) {
        if (state == BottomSheetBehavior.STATE_COLLAPSED) fragment.dismissAllowingStateLoss()
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
    }
}
