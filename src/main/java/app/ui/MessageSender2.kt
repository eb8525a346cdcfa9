/*
 * Callback contract for events keyed by an id: a reset with an error code, request and header
 * lists, and data reads. DEFAULT supplies a NoOpFrameHandler.
 */
package app.ui

import java.io.IOException

interface MessageSender2 {
    fun onReset(id: Int, errorCode: StreamErrorCode?)
    fun onRequest(id: Int, list: List<Header2>): Boolean
    fun onHeaders(id: Int, list: List<Header2>, flagged: Boolean): Boolean

    /**
     * Only onData declares IOException, and bufferedByteSource may be null.
     */
    @Throws(IOException::class)
    fun onData(id: Int, bufferedByteSource: BufferedByteSource?, length: Int, flag: Boolean): Boolean

    companion object {
        @JvmField
        val DEFAULT: MessageSender2 = NoOpFrameHandler()
    }
}
