/*
 * Back handler, enabled from creation, that clears the navigator's back stack on the parent
 * manager.
 */
package app.ui

import androidx.activity.OnBackPressedCallback

class FragmentBackCallback(private val fragment: BalanceFragment2) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        fragment.navigator.clearBackStack(fragment.parentFragmentManager)
    }
}
