/*
 * Builds a plain explicit intent that targets the login activity from the given context.
 */
package app.ui

import android.content.Context
import android.content.Intent
import kotlin.jvm.JvmStatic
import draviro.annotations.DraviRoMethod

object LauncherIntentFactory {

    @JvmStatic
    @DraviRoMethod
    fun createIntent(context: Context) = Intent(context, LoginActivity::class.java)
}
