package app.ui

import androidx.activity.OnBackPressedCallback

/**
 * Enabled from construction, so back on the KYC permission screen asks to confirm quitting, as its
 * close button does, instead of leaving the flow.
 */
class KycQuitBackCallback(private val fragment: KycQuitFragment) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        fragment.showQuitSheet()
    }
}
