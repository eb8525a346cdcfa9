package app.ui

import android.content.Context
import android.content.Intent
import draviro.annotations.DraviRoMethod

/**
 * Not instantiable; callers use the static createIntent, which only targets YieldHostActivity and
 * puts no extras on the intent.
 */
public class TargetIntentFactory private constructor() {

    public companion object {

        /**
         * Reads the long array extra, or an empty array when it is absent.
         */
        private fun extractLongArray(intent: Intent): LongArray =
                intent.getLongArrayExtra(StringTable.decodeString(45709)) ?: longArrayOf()

        /**
         * Create intent for [YieldHostActivity]
         *
         * @param context Context used to build the intent.
         * @return The intent for [YieldHostActivity].
         */
        @JvmStatic
        @DraviRoMethod
        public fun createIntent(context: Context): Intent =
                Intent(context, YieldHostActivity::class.java)
    }
}
