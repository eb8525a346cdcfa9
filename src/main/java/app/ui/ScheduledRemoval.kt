package app.ui

/**
 * Resets the stream, then drops it from the connection's streams.
 */
public class ScheduledRemoval(
    name: String,
    cancelable: Boolean,
    private val connection: Http2Streams,
    private val id: Int,
    private val errorCode: ErrorCode,
) : Job(name, cancelable) {
    /**
     * Each read of this getter sends a reset and removes the stream, then returns -1L.
     */
    override val timeoutMillis: Long
        get() {
            connection.writer.rstStream(id, errorCode)
            // Removal is done while holding the connection's lock.
            synchronized(connection) {
                connection.streams.remove(id)
            }
            return -1L
        }
}
