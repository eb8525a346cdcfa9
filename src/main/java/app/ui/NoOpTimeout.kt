/*
 * Provides an okio Timeout that ignores every timeout and deadline setting.
 */
package app.ui

import java.util.concurrent.TimeUnit
import okio.Timeout

internal class NoOpTimeout : Timeout() {
    override fun timeout(timeout: Long, unit: TimeUnit): Timeout = this

    override fun deadlineNanoTime(deadlineNanoTime: Long): Timeout = this

    /**
     * Never throws, so operations guarded by it never time out.
     */
    override fun throwIfReached() {}
}
