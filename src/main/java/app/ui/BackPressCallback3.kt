package app.ui

import androidx.activity.OnBackPressedCallback

/**
 * Represents the sequence of events triggered when the back button is pressed
 */
internal class BackPressCallback3(private val owner: SimplifiedConfirmationFragment) : OnBackPressedCallback(true) {
    /**
     * Enabled from construction (true), so it takes every back press until disabled or removed.
     */
    override fun handleOnBackPressed() {
        owner.trackAction(StringTable.decodeString(25141))
    }
}
