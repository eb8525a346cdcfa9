/*
 * Builds an explicit Intent that opens DepositHistoryActivity from the given context. The class
 * itself cannot be instantiated.
 */
package app.ui

import android.content.Context
import android.content.Intent
import draviro.annotations.DraviRoMethod

class SignupIntents private constructor() {
    companion object {
        @DraviRoMethod
        @JvmStatic
        fun createSignupIntent(context: Context): Intent =
            Intent(context, DepositHistoryActivity::class.java)
    }
}
