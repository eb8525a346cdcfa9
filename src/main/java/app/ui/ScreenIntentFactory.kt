/*
 * Builds an explicit Intent that launches HomeActivity from the given context.
 */
package app.ui

import android.content.Context
import android.content.Intent
import draviro.annotations.DraviRoMethod

object ScreenIntentFactory {
    @JvmStatic
    @DraviRoMethod
    fun createIntent(context: Context): Intent = Intent(context, HomeActivity::class.java)
}
