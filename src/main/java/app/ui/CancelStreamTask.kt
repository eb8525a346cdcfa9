/*
 * Runs a one-shot job that passes the stream's id, data and flags to
 * connection.pushObserver.pushDataLater, sends a CANCEL reset when it returns true, and drops the
 * stream's bytesRead entry under the connection's lock.
 */
package app.ui

import java.io.IOException

class CancelStreamTask(
    name: String,
    startNow: Boolean,
    val connection: Http2Connection,
    val streamId: Int,
    val errorCode: Buffer2,
    val streamUpload: Int,
    val errorCode2: Boolean
) : Job(name, startNow) {
    override fun runOnce(): Long {
        try {
            val cancel = connection.pushObserver.pushDataLater(streamId, errorCode, streamUpload, errorCode2)
            if (cancel) connection.writer.writeSynReset(streamId, StreamErrorCode.CANCEL)
            // The entry is also removed when errorCode2 is set, even if no reset was sent.
            if (cancel || errorCode2) {
                synchronized(connection) {
                    connection.bytesRead.remove(streamId)
                }
            }
        } catch (_: IOException) {
        }
        return -1L
    }
}
