/*
 * Back-press callback, enabled from creation, that asks the KYC camera fragment to show its quit
 * bottom sheet.
 */
package app.ui

import androidx.activity.OnBackPressedCallback
import br.com.evlavan.kyc.view.KYCCameraFragment

class QuitOnBackCallback(private val fragment: KYCCameraFragment) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        fragment.showQuitBottomSheetFragment()
    }
}
