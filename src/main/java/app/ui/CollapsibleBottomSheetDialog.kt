/*
 * A bottom sheet dialog whose back press collapses the sheet instead of running
 * BottomSheetDialog's default back handling.
 */
package app.ui

import android.content.Context
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class CollapsibleBottomSheetDialog(context: Context, theme: Int) : BottomSheetDialog(context, theme) {
    
    override fun onBackPressed() {
        behavior.state = BottomSheetBehavior.STATE_COLLAPSED
    }
}
