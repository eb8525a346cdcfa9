/*
 * Reports itself as disabled, ignores the init and context calls, and returns a new empty Intent.
 */
package app.ui

import android.content.Context
import android.content.Intent

object IntentHelper {

    private val enabled = false

    @JvmStatic
    fun init() {
    }

    fun isEnabled() = enabled

    @JvmStatic
    fun requireContext(context: Context) {
    }

    @JvmStatic
    fun createIntent(context: Context): Intent {
        return Intent()
    }
}
