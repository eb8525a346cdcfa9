package app.ui

import android.content.Context
import android.content.Intent
import draviro.annotations.DraviRoMethod

/**
 * Intent factory for the simplified trading screen.
 */
object SimplifiedTradingIntentFactory {

    /**
     * Build the intent that launches [SimplifiedTradingActivity].
     *
     * @param context the launching context
     * @return the explicit intent targeting the simplified trading activity
     */
    @JvmStatic
    @DraviRoMethod
    fun createIntent(context: Context): Intent = Intent(context, SimplifiedTradingActivity::class.java)
}
