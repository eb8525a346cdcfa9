/*
 * Socket contract that exposes request state, size and close. It also has callbacks for a close
 * code with its reason, okio binary frames and text messages, each returning a Boolean.
 */
package app.ui

import okio.ByteString

public interface SocketEvents {
    public abstract fun getState(): HttpRequest

    public abstract fun getSize(): Long

    public abstract fun close()

    public abstract fun onResult(
        code: Int,
        reason: String,
    ): Boolean

    public abstract fun onBytes(bytes: ByteString): Boolean

    public abstract fun onMessage(text: String): Boolean
}
