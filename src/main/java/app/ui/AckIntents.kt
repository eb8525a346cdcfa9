/*
 * Builds an explicit Intent that starts WalletInActivity from the given context, and exposes it as
 * a static method.
 */
package app.ui

import android.content.Context
import android.content.Intent
import draviro.annotations.DraviRoMethod
import kotlin.jvm.JvmStatic

object AckIntents {

    @JvmStatic
    @DraviRoMethod
    fun createAckIntent(context: Context): Intent = Intent(context, WalletInActivity::class.java)
}
