package app.ui

import android.content.Context
import android.content.Intent
import draviro.annotations.DraviRoMethod

/**
 * Builds an explicit Intent that starts KycActivity from the given context, exposed as a static
 * method.
 */
internal object KycIntentFactory {
    @JvmStatic
    @DraviRoMethod
    fun createIntent(
        context: Context,
    ): Intent = Intent(
        context,
        KycActivity::class.java,
    )
}
