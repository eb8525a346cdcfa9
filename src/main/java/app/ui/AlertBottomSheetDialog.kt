/*
 * A bottom-sheet dialog that, on back press, first runs the default back handling and then calls
 * onDismissDialog on the fragment it was built with.
 */
package app.ui

import android.content.Context

import br.com.evlavan.wallet.pro.presentation.view.AlertPriceBottomSheetFragment

import com.google.android.material.bottomsheet.BottomSheetDialog

class AlertBottomSheetDialog(
    private val fragment: AlertPriceBottomSheetFragment,
    context: Context,
    theme: Int
) : BottomSheetDialog(context, theme) {
    override fun onBackPressed() {
        super.onBackPressed()
        fragment.onDismissDialog()
    }
}
