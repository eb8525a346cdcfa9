/*
 * A bottom sheet dialog that dismisses its owning dialog fragment when the user presses back.
 */
package app.ui

import android.content.Context
import br.com.evlavan.dashboard.view.search.new_.NewFilterBottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialog

class FilterBottomSheet(
    private val owner: NewFilterBottomSheetDialog,
    context: Context,
    theme: Int
): BottomSheetDialog(context, theme) {

    /**
     * Super runs first so the sheet's own back handling still happens, and the owner is then
     * dismissed even if its state was already saved.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        owner.dismissAllowingStateLoss()
    }
}
