/*
 * Holds a byte source and sink; close only calls bodyDone on the exchange with -1, both flags true
 * and a null error.
 */
package app.ui

class ConnectionHandle(
    private val bufferedSource: BufferedByteSource,
    private val listener: ByteSink,
    private val sink: Exchange
) : ManagedResource2(true, bufferedSource, listener) {
    override fun close() {
        sink.bodyDone(-1L, true, true, null)
    }
}
