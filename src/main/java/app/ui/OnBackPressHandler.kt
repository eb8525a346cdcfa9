/*
 * Back-press callback that, when the host activity's isHandlingBack returns true, disables itself
 * and confirms through the fragment's listener.
 */
package app.ui

import androidx.activity.OnBackPressedCallback

class OnBackPressHandler(
    private val fragment: LegacyKeyboardFragment
) : OnBackPressedCallback(true) {

    override fun handleOnBackPressed() {
        val activity =
            fragment.requireActivity()
        val handler =
            (activity as AssetDetailActivity).isHandlingBack()
        if (handler) {
            // Disabling first stops this callback from catching later back presses.
            isEnabled = false
            fragment.listener.onConfirm()
        }
    }

}
