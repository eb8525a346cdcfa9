package app.ui

import android.content.Context
import android.content.Intent
import draviro.annotations.DraviRoMethod

/**
 * Not instantiable; callers use the static createIntent, which only targets YieldHostActivity and
 * puts no extras on the intent.
 */
/** Extra that carries the asset ids of [YieldHostActivity]. */
internal val INTENT_EXTRA_ASSETS: String get() = StringTable.decodeString(45709)

public class TargetIntentFactory private constructor() {

    public companion object {

        /**
         * Reads the long array extra, or an empty array when it is absent.
         */
        private fun extractLongArray(intent: Intent): LongArray =
                intent.getLongArrayExtra(INTENT_EXTRA_ASSETS) ?: longArrayOf()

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

        /** The intent for [YieldHostActivity] with the asset ids it shows. */
        @JvmStatic
        public fun create(context: Context, assetIds: List<Long>): Intent =
                createIntent(context).putExtra(INTENT_EXTRA_ASSETS, assetIds.toLongArray())
    }
}
