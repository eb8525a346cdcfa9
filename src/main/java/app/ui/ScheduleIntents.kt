/*
 * Builds the intent that opens WebViewActivity and reads three string extras back from an intent.
 */
package app.ui

import android.content.Context
import android.content.Intent
import kotlin.jvm.JvmStatic
import draviro.annotations.DraviRoMethod

object ScheduleIntents {
    @JvmStatic
    @DraviRoMethod
    fun createIntent(context: Context): Intent =
        Intent(context, WebViewActivity::class.java)

    /**
     * Each reader returns its own encoded default when the extra is missing, so none of them
     * returns null.
     */
    internal fun readPrimaryExtra(intent: Intent): String =
        intent.getStringExtra(EncodedStrings.decode(37759)) ?: EncodedStrings.decode(37760)

    internal fun readSecondaryExtra(intent: Intent): String =
        intent.getStringExtra(EncodedStrings.decode(37763)) ?: EncodedStrings.decode(37764)

    internal fun readTertiaryExtra(intent: Intent): String =
        intent.getStringExtra(EncodedStrings.decode(37761)) ?: EncodedStrings.decode(37762)
}
