/*
 * Shows a down arrow on the item's thumbnail when the bottom sheet collapses and an up arrow in
 * every other state; sliding changes nothing, so only settled states update the icon.
 */
package app.ui

import android.view.View
import app.ui.R as SR
import com.google.android.material.bottomsheet.BottomSheetBehavior

internal class BottomSheetIconCallback(private val binding: CardListItemBinding) : BottomSheetBehavior.BottomSheetCallback() {
    override fun onStateChanged(bottomSheet: View, newState: Int) {
        binding.thumbnailView.setImageResource(
            if (newState == BottomSheetBehavior.STATE_COLLAPSED) SR.drawable.ic_keyboard_arrow_down_black_24dp
            else SR.drawable.ic_keyboard_arrow_up_black_24dp
        )
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {}
}
