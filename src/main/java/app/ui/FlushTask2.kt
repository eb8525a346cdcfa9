/*
 * Job that sends an HTTP/2 window update for one stream and fails the connection on I/O error.
 */
package app.ui

import java.io.IOException

class FlushTask2(
  name: String,
  private val inFinished: Boolean,
  private val writer: Http2Connection,
  private val streamId: Int,
  private val windowSizeIncrement: Long
) : Job(name, inFinished) {
  override fun getTimeoutMillis(): Long {
    try {
      writer.writer.windowUpdate(streamId, windowSizeIncrement)
    } catch (errnoException: IOException) {
      writer.failConnection(errnoException)
    }

    // Returns -1L whether or not the write succeeded.
    return -1L
  }
}
