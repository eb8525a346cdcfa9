/*
 * Builds an explicit Intent that opens DeeplinkActivity from the given context, exposed as a
 * static method for Java callers.
 */
package app.ui

import android.content.Context
import android.content.Intent
import draviro.annotations.DraviRoMethod

internal object LauncherIntents {

    @JvmStatic
    @DraviRoMethod
    fun createIntent(context: Context): Intent {
        return Intent(context, DeeplinkActivity::class.java)
    }

}
