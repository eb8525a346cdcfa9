/*
 * Builds, through a static companion method, an explicit Intent that opens SignInActivity from the
 * given Context.
 */
package app.ui

import android.content.Context
import android.content.Intent
import draviro.annotations.DraviRoMethod

class DetailActivityFactory private constructor() {
    companion object {
        @JvmStatic
        @DraviRoMethod
        fun createIntent(context: Context): Intent {
            return Intent(context, SignInActivity::class.java)
        }
    }
}
