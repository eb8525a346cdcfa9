/*
 * Declares a holder that exposes a BufferSink as source and a close operation.
 */
package app.ui

interface StreamHolder {
    val source: BufferSink
    
    fun close()
}
