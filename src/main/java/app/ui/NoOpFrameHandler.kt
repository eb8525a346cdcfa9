/*
 * Frame handler that accepts each stream callback and otherwise does nothing with it.
 */
package app.ui

import java.io.IOException

internal class NoOpFrameHandler : MessageSender2 {
    @Throws(IOException::class)
    override fun onData(streamId: Int, source: BufferedByteSource?, byteCount: Int, last: Boolean): Boolean {
        // Consuming byteCount bytes moves the source past this frame's payload instead of leaving
        // it unread; a null source throws here.
        source!!.skip(byteCount.toLong())
        return true
    }

    override fun onReset(streamId: Int, errorCode: StreamErrorCode?) {
    }

    override fun onRequest(streamId: Int, requestHeaders: List<Header2>): Boolean = true

    override fun onHeaders(streamId: Int, responseHeaders: List<Header2>, last: Boolean): Boolean = true
}
