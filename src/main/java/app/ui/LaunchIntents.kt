/*
 * Builds an explicit Intent that opens AlertPriceActivity from the given context.
 */
package app.ui

import android.content.Context
import android.content.Intent
import draviro.annotations.DraviRoMethod

object LaunchIntents {
	@JvmStatic
	@DraviRoMethod
	fun newIntent(context: Context): Intent {
		return Intent(context, AlertPriceActivity::class.java)
	}
}
