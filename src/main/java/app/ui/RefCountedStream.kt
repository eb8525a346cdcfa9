/*
 * Wraps a sink so that closing it also updates the shared cache and releases its pool.
 */
package app.ui

internal class RefCountedStream(
    private val counter: DiskCache,
    private val handle: ManagedResource,
    delegate: BufferSink,
) : ForwardingSink(delegate) {

    override fun close() {
        synchronized(counter) {
            // Repeat calls return here, so the close and the release run only once.
            if (handle.isClosed) return
            handle.isClosed = true
            counter.requestCount += 1
        }
        super.close()
        handle.pool.release()
    }
}
