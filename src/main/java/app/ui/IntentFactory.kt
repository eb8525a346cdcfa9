/*
 * Builds an explicit intent that opens PermissionWithOutAuthenticationActivity from the given
 * context.
 */
package app.ui

import android.content.Context
import android.content.Intent
import draviro.annotations.DraviRoMethod

object IntentFactory {
    @DraviRoMethod
    @JvmStatic
    fun createIntent(context: Context) =
        Intent(context, PermissionWithOutAuthenticationActivity::class.java)
}
