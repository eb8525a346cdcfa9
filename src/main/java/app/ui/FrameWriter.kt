/*
 * Declares a frame-writing contract with one method per frame kind, most of them addressed by a
 * stream id; only data and pushPromise declare IOException, so Java callers must catch it for just
 * those two.
 */
package app.ui

import java.io.IOException
import okio.ByteString

interface FrameWriter {
    fun connectionPreface()
    @Throws(IOException::class)
    fun data(inFinished: Boolean, streamId: Int, source: BufferedByteSource?, byteCount: Int)
    fun goAway(lastGoodStreamId: Int, errorCode: StreamErrorCode?, debugData: ByteString?)
    fun ping(ack: Boolean, payload1: Int, payload2: Int)
    fun pingAck(streamId: Int, payload1: Int, payload2: Int, ack: Boolean)
    @Throws(IOException::class)
    fun pushPromise(streamId: Int, promisedStreamId: Int, requestHeaders: MutableList<Header2?>?)
    fun rstStream(streamId: Int, errorCode: StreamErrorCode?)
    fun settings(clearPrevious: Boolean, settings: app.ui.IntFieldSet?)
    fun synReply(outFinished: Boolean, streamId: Int, associatedStreamId: Int, headerBlock: MutableList<Header2?>?)
    fun windowUpdate(streamId: Int, windowSizeIncrement: Long)
    fun alternateService(streamId: Int, origin: String?, protocol: ByteString?, host: String?, port: Int, maxAge: Long)
}
