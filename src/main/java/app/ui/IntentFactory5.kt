/*
 * Builds an explicit Intent that opens SignupUserActivity; the private constructor leaves the
 * static createIntent as the only entry point.
 */
package app.ui

import android.content.Context
import android.content.Intent
import kotlin.jvm.JvmStatic
import draviro.annotations.DraviRoMethod

class IntentFactory5 private constructor() {
  companion object {
    @JvmStatic
    @DraviRoMethod()
    fun createIntent(context: Context): Intent = Intent(context, SignupUserActivity::class.java)
  }
}
