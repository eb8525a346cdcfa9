/*
 * Gives callers a static way to build an Intent for ConsolidatedOrdersActivity. The private
 * constructor leaves the companion as the only entry point.
 */
package app.ui

import android.content.Context
import android.content.Intent
import kotlin.jvm.JvmStatic
import draviro.annotations.DraviRoMethod

class AddressIntentFactory private constructor() {

    companion object {

        @JvmStatic
        @DraviRoMethod
        fun createIntent(context: Context): Intent {
            return Intent(context, ConsolidatedOrdersActivity::class.java)
        }
    }
}
