/*
 * Builds an explicit Intent for PermissionActivity; JvmStatic makes createIntent a static Java
 * method.
 */
package app.ui

import android.content.Context
import android.content.Intent
import draviro.annotations.DraviRoMethod

public object MainScreenIntent {
    @JvmStatic
    @DraviRoMethod
    public fun createIntent(context: Context): Intent = Intent(context, PermissionActivity::class.java)
}
