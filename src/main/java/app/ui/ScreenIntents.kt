/*
 * Builds an explicit Intent that opens CashOutActivity from the given context.
 */
package app.ui

import android.content.Context
import android.content.Intent
import draviro.annotations.DraviRoMethod

object ScreenIntents {
	@JvmStatic
	@DraviRoMethod
	fun newIntent(context: Context): Intent =
		Intent(context, CashOutActivity::class.java)
}
