package app.ui

import android.content.Context
import android.content.Intent

import kotlin.jvm.JvmStatic

import draviro.annotations.DraviRoMethod

object ActivityIntents {

    /**
     * Builds an initialized intent.
     *
     * @param context context to associate with the intent
     * @return an initialized intent
     */
    @JvmStatic
    @DraviRoMethod
    fun createIntent(context: Context): Intent {
        // The intent only targets NavHostActivity2, and no extras or flags are set here.
        return Intent(context, NavHostActivity2::class.java)
    }

}
