// Stand-in for the Heartbeat device-integrity SDK (br.com.calretec.heartbeat), which is not served:
// only the members the app calls. It checks no device; start reports success, and the sync id is
// a random id kept in the app's preferences.
package br.com.calretec.heartbeat

import android.content.Context
import java.util.UUID

object Heartbeat {
    /** Receives the outcome of [start]: whether it succeeded and its status code. */
    fun interface StartCallback {
        fun onResult(success: Boolean, code: Int)
    }

    private const val PREFS = "heartbeat"
    private const val SYNC_ID = "sync_id"

    @JvmStatic
    fun start(context: Context, key: String, callback: StartCallback) {
        getSyncID(context)
        callback.onResult(true, 0)
    }

    @JvmStatic
    fun getSyncID(context: Context): String {
        val prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        return prefs.getString(SYNC_ID, null)
            ?: UUID.randomUUID().toString().also { prefs.edit().putString(SYNC_ID, it).apply() }
    }
}
