/*
 * Builds an Intent that opens AutomatedPortfolioActivity. The sealed class only hosts this
 * factory, which @JvmStatic exposes as a static method to Java callers.
 */
package app.ui

import android.content.Context
import android.content.Intent
import kotlin.jvm.JvmStatic
import draviro.annotations.DraviRoMethod

sealed class BankAccountIntents {

    companion object {

        @JvmStatic
        @DraviRoMethod
        fun createIntent(context: Context): Intent {
            val intent = Intent(context, AutomatedPortfolioActivity::class.java)
            return intent
        }
    }

}
