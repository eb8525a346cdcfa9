/*
 * When the timeout scope expires, closes the held call with CANCEL and then its socket; callers
 * checking expiry get a SocketTimeoutException.
 */
package app.ui

import java.io.IOException
import java.net.SocketTimeoutException

class CallTimeout(private val call: CallHolder) : TimeoutScope() {

    override fun timedOut() {
        call.closeWith(StreamErrorCode.CANCEL)
        call.socket().close()
    }

    override fun onTimedOut(cause: IOException?): IOException {
        val ioe = SocketTimeoutException(StringTable.get(38041))
        if (cause != null) {
            // Chains the original failure so it stays visible in stack traces.
            ioe.initCause(cause)
        }
        return ioe
    }

    /** Throws if the timeout has been reached, otherwise returns normally.  */
    @Throws(IOException::class)
    fun throwIfTimedOut() {
        if (isExpired()) {
            throw onTimedOut(null)
        }
    }
}
