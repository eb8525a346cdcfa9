/*
 * Supplies an Intent that opens NavigationHostActivity from the given context, with no extras
 * attached.
 */
package app.ui

import android.content.Context
import android.content.Intent
import kotlin.jvm.JvmStatic
import draviro.annotations.DraviRoMethod

public class ChartIntents {

    companion object ChartIntentFactory {
        @JvmStatic
        @DraviRoMethod
        fun createIntent(context: Context): Intent {
            return Intent(context, NavigationHostActivity::class.java)
        }
    }
}
