package app.ui

/**
 * Sink that discards every byte it receives.
 */
internal class SkipSink : BufferSink {
    override fun write(
        source: Buffer,
        byteCount: Long
    ) {
        // Consumes byteCount bytes from source, so the caller sees them written.
        source.skip(byteCount)
    }

    override fun flush() {}

    override fun timeout(): Timeout = Timeout.NONE

    override fun close() {}
}
