/*
 * When the push observer's onRequest returns true, sends an HTTP/2 CANCEL reset for the pushed
 * stream and removes it from the connection's stream map. Any IOException from the write is
 * swallowed.
 */
package app.ui

import java.io.IOException

class StreamCancelTask(name: String, daemon: Boolean, private val connection: Http2Connection, private val streamId: Int, private val headers: List<Header>) : Job(name, daemon) {
    // Resets the pushed stream when the observer rejects it; runs only once.
    override fun getTimeoutMillis(): Long {
        if (connection.pushObserver.onRequest(streamId, headers)) {
            try {
                connection.writer.rstStream(streamId, StreamErrorCode.CANCEL)
                // Locking on the connection guards its shared streams map.
                synchronized(connection) {
                    connection.streams.remove(streamId)
                }
            } catch (ignored: IOException) {
            }
        }
        return -1L
    }
}
