package app.ui

import java.io.IOException

interface MessageSender2 {
    fun sendMessage(id: Int, errorCode: StreamErrorCode?)
    fun sendBatch(id: Int, list: List<Header2>): Boolean
    fun sendBatchFlagged(id: Int, list: List<Header2>, flagged: Boolean): Boolean

    /**
     * Only sendRaw declares IOException, and bufferedByteSource may be null.
     */
    @Throws(IOException::class)
    fun sendRaw(id: Int, bufferedByteSource: BufferedByteSource?, length: Int, flag: Boolean): Boolean

    companion object {
        @JvmField
        val DEFAULT: MessageSender2 = NoOpFrameHandler()
    }
}
