/*
 * Starts the Heartbeat library at app startup, after the NewRelic initializer, blocking the
 * calling thread on each attempt until the coroutine is resumed. create runs startHeartbeat, which
 * retries startHeartbeatBlocking while the shared retriesLeft counter allows. Outcomes pass
 * through recordOutcome to reportFailure, which builds a text from the result, a code and the
 * default network's activity, then sends it to NewRelic as a handled exception.
 */
package app.ui

import android.content.Context
import android.net.ConnectivityManager
import androidx.core.content.ContextCompat
import androidx.startup.Initializer
import br.com.calretec.heartbeat.Heartbeat
import com.newrelic.agent.android.NewRelic
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class HeartbeatInitializer : Initializer<Unit> {
    companion object {
        private val unusedTagB: String? = null
        private val unusedTagC: String? = null
        private val unusedTagD: String? = null
        private val unusedCodeE: Int = 0
        private val unusedTagG: String? = null

        init {
            StringTable.decodeString(HeartbeatInitializer::class.java, 162)
        }

        fun recordOutcome(initializer: HeartbeatInitializer, success: Boolean, code: Int, context: Context) {
            initializer.reportFailure(success, code, context)
        }
    }
    /**
     * Read by reportFailure while an attempt is running, before the loop decrements it, so its
     * value tells whether this attempt is the last.
     */
    private var retriesLeft = 1

    override fun create(context: Context) {
        startHeartbeat(context)
    }

    fun startHeartbeat(context: Context) {
        // Tries to start the heartbeat until it succeeds, at most retriesLeft + 1 times.
        var started = false
        while (!started && retriesLeft >= 0) {
            started = startHeartbeatBlocking(context)
            // Decremented even on success, so a first-try success leaves it at 0.
            retriesLeft--
        }
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return mutableListOf(NewRelicInitializer::class.java)
    }

    private fun startHeartbeatBlocking(context: Context): Boolean {
        return CoroutineLauncher.runBlocking {
            // Waits for the continuation to be resumed, either through the HeartbeatCallback
            // handed to Heartbeat.start or by the catch block below.
            suspendCoroutine { cont ->
                try {
                    Heartbeat.start(context, StringTable.decodeString(30213), HeartbeatCallback(this@HeartbeatInitializer, context, cont))
                } catch (e: Exception) {
                    // A thrown start is reported with code -1 and resumes with false, so the loop
                    // may try once more.
                    recordOutcome(this@HeartbeatInitializer, false, -1, context)
                    cont.resume(false)
                }
            }
        }
    }

    private fun isNetworkActive(context: Context): Boolean {
        val connectivityManager = ContextCompat.getSystemService(context, ConnectivityManager::class.java)
        // A missing ConnectivityManager counts as no active network.
        return connectivityManager?.isDefaultNetworkActive ?: false
    }

    private fun buildReport(success: Boolean, code: Int, context: Context): String {
        val sb = if (success) {
            StringBuilder(StringTable.decodeString(39315)).append(code).toString()
        } else {
            StringBuilder(StringTable.decodeString(39316)).append(code).toString()
        }
        val netState = if (isNetworkActive(context)) {
            StringTable.decodeString(39317)
        } else {
            StringTable.decodeString(39318)
        }
        // The report is the status prefix and code, then a separator, then the network text.
        return sb + StringTable.decodeString(39319) + netState
    }

    private fun reportFailure(success: Boolean, code: Int, context: Context) {
        val report = buildReport(success, code, context)
        // Trace: during the first attempt retriesLeft is 1, so only a failure is sent; during the
        // second it is 0, so the outcome is sent under the other prefix whether it succeeded or
        // not.
        if (retriesLeft == 0) {
            NewRelic.recordHandledException(
                Exception(StringBuilder(StringTable.decodeString(39320)).append(report).toString())
            )
        } else if (!success) {
            NewRelic.recordHandledException(
                Exception(StringBuilder(StringTable.decodeString(39321)).append(report).toString())
            )
        }
    }
}
