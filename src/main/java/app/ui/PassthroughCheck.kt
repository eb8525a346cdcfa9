package app.ui

/**
 * Readiness check that delegates to the provider.
 */
class PassthroughCheck(
    private val delegate: TimestampProvider
): CheckSource {

    /**
     * Read afresh on every access; nothing is cached.
     */
    override fun isReady(): Boolean =
        delegate.isReady()
}
