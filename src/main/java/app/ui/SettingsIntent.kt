/*
 * Builds an explicit Intent for SettingsActivity; JvmStatic makes createIntent a static Java
 * method.
 */
package app.ui

import android.content.Context
import android.content.Intent
import draviro.annotations.DraviRoMethod

public object SettingsIntent {
    @JvmStatic
    @DraviRoMethod
    public fun createIntent(context: Context): Intent = Intent(context, SettingsActivity::class.java)
}
