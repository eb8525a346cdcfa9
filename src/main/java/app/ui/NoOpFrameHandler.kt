package app.ui

import java.io.IOException

internal class NoOpFrameHandler : FrameHandler {
    @Throws(IOException::class)
    override fun onData(streamId: Int, source: BufferedSource, byteCount: Int, last: Boolean): Boolean {
        // The bytes must still be consumed, or the next frame would be read from the wrong
        // position.
        source.skip(byteCount.toLong())
        return true
    }

    override fun onReset(streamId: Int, errorCode: ErrorCode) {
    }

    override fun onRequest(streamId: Int, requestHeaders: List<Header>): Boolean = true

    override fun onHeaders(streamId: Int, responseHeaders: List<Header>, last: Boolean): Boolean = true
}
