package app.ui

import android.content.Context
import android.content.Intent
import draviro.annotations.DraviRoMethod

class FeeLevelIntentFactory {
    companion object {

        //region Intent Factory Methods

        /**
         * Cria uma Intent para a Activity [FeeLevelActivity]
         */
        @DraviRoMethod
        @JvmStatic
        fun createIntent(context: Context): Intent {
            // No extras are added; the context only resolves the explicit target activity.
            return Intent(context, FeeLevelActivity::class.java)
        }

        //endregion
    }
}
