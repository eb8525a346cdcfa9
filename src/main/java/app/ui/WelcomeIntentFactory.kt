/*
 * Builds an explicit Intent that opens WelcomeActivity from the given context.
 */
package app.ui

import android.content.Context
import android.content.Intent

internal class WelcomeIntentFactory private constructor() {
    fun createIntent(context: Context) =
        Intent(context, WelcomeActivity::class.java)
}
