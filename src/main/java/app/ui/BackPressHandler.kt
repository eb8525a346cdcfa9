/*
 * Keeps back presses intercepted while enabled, and sends each one to the owning fragment's
 * showSuccess instead of the default navigation.
 */
package app.ui

import androidx.activity.OnBackPressedCallback

internal class BackPressHandler(
    private val owner: In1888AddressFragment
) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() { owner.showSuccess() }
}
