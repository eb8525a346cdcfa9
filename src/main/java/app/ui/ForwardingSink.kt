/*
 * Passes every BufferSink call straight to the delegate, so a subclass overrides only the calls it
 * changes.
 */
package app.ui

abstract class ForwardingSink(val delegate: BufferSink) : BufferSink {
    override fun flush() = delegate.flush()
    override fun write(source: Buffer2, byteCount: Long) = delegate.write(source, byteCount)
    override fun timeout(): Timeout = delegate.timeout()
    override fun close() = delegate.close()
    /**
     * javaClass is the runtime subclass, so the text shows that subclass's name and then its
     * delegate.
     */
    override fun toString(): String = javaClass.simpleName + "(" + delegate + ")"
    @Deprecated(level = DeprecationLevel.ERROR, message = "moved to val", replaceWith = ReplaceWith(expression = "delegate"))
    fun delegateAlias(): BufferSink = delegate
}
