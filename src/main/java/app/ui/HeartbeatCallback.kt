package app.ui

import android.content.Context
import br.com.calretec.heartbeat.Heartbeat
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Receives the outcome of one Heartbeat.start attempt: records it through the initializer and
 * resumes the waiting attempt with whether it succeeded.
 */
class HeartbeatCallback(
    private val initializer: HeartbeatInitializer,
    private val context: Context,
    private val continuation: Continuation<Boolean>
) : Heartbeat.StartCallback {
    override fun onResult(success: Boolean, code: Int) {
        HeartbeatInitializer.recordOutcome(initializer, success, code, context)
        continuation.resume(success)
    }
}
