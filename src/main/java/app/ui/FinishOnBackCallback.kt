/*
 * Back handler, enabled from creation, that finishes the fragment's activity; requireActivity
 * throws if the fragment is detached.
 */
package app.ui

import androidx.activity.OnBackPressedCallback

class FinishOnBackCallback(
    private val fragment: UpdateRegisterFragment
) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        fragment.requireActivity().finish()
    }
}
