/*
 * Ties sink 1 of an EditorSession to a DiskCache owner. The constructor wraps that sink in a
 * RefCountedStream, and getSource hands out the wrapper rather than the raw sink. close runs once:
 * it marks the resource closed and counts one write abort, then closes the sink and aborts the
 * session.
 */
package app.ui

import java.io.IOException

class ManagedResource(
    internal val owner: DiskCache,
    private val pool: EditorSession
) : StreamHolder {
    
    private var closed = false
    private val source: BufferSink
    private val wrapper: BufferSink
    
    init {
        this.source = pool.openSink(1)
        this.wrapper = RefCountedStream(owner, this, source)
    }
    
    override fun getSource(): BufferSink = wrapper
    
    override fun close() {
        synchronized(owner) {
            // The check and the set share the owner's lock, so two concurrent closes count only
            // one abort.
            if (isClosed()) return
            setClosed(true)
            
            owner.setWriteAbortCount(owner.getWriteAbortCount() + 1)
        }
        
        IoUtils.closeQuietly(source)
        
        // Any IOException from abort is swallowed, so close never throws it.
        try {
            pool.abort()
        } catch (ignored: IOException) {
        }
    }
    
    /**
     * Get the session this resource writes through.
     */
    fun getPool(): EditorSession = pool
    
    /**
     * Marks whether this resource has been closed.
     */
    fun setClosed(closed: Boolean) {
        this.closed = closed
    }
    
    fun isClosed(): Boolean = closed
}
