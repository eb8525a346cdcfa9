/*
 * Job that, when getTimeoutMillis runs, calls writeSynReset on errorBuffer for stream errorStream
 * with windowUpdateIncrement.
 */
package app.ui

import java.io.IOException

class BackgroundWriteTask(
    val errorCode: String,
    val semaphorePermits: Boolean,
    val errorBuffer: Http2Connection,
    val errorStream: Int,
    val windowUpdateIncrement: StreamErrorCode,
) : Job(errorCode, semaphorePermits) {
    override fun getTimeoutMillis(): Long {
        try {
            val errorDataTemp = errorStream
            errorBuffer.writeSynReset(errorDataTemp, windowUpdateIncrement)
        } catch (e: IOException) {
            // An IOException is passed to reportFailure instead of propagating, so -1 is returned
            // either way.
            errorBuffer.reportFailure(e)
        }
        return -1L
    }
}
