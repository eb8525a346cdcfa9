/*
 * Callback contract for received frames. Text and binary messages may throw IOException. There are
 * also ping payloads, pong payloads, and closure with a code and reason.
 */
package app.ui

import java.io.IOException
import okio.ByteString

interface FrameListener {
    @Throws(IOException::class)
    fun onTextMessage(text: String)

    @Throws(IOException::class)
    fun onBinaryMessage(bytes: ByteString)

    fun onPing(payload: ByteString)

    fun onPong(payload: ByteString)

    fun onClosed(
        code: Int,
        reason: String,
    )
}
