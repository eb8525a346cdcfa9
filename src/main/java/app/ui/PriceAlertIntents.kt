/*
 * Builds an explicit Intent that opens PixActivity from the given context.
 */
package app.ui

import android.content.Context
import android.content.Intent
import kotlin.jvm.JvmStatic
import draviro.annotations.DraviRoMethod

internal object PriceAlertIntents {

    /**
     * JvmStatic lets Java callers call createIntent as a static method.
     */
    @JvmStatic
    @DraviRoMethod
    fun createIntent(context: Context) =
        Intent(context, PixActivity::class.java)
}
