package app.ui

import android.content.Context
import android.content.Intent
import draviro.annotations.DraviRoMethod

class DetailIntentFactory {
    companion object {
        /**
         * Creates an Intent that starts [SearchBarActivity].
         *
         * @param context Context to use to create the Intent.
         * @return Intent for [SearchBarActivity].
         */
        @JvmStatic
        @DraviRoMethod
        fun createIntent(context: Context): Intent = Intent(context, SearchBarActivity::class.java)
    }
}
