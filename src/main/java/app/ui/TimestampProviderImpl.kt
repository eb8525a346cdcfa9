package app.ui

/**
 * A wait after each reset: the timestamp is the time left in milliseconds, and the provider is
 * ready once it reaches zero. The wait is RetryBackoff's base delay.
 */
class TimestampProviderImpl : TimestampProvider {
    private var readyAt = 0L

    override fun getTimestamp(): Long = (readyAt - System.currentTimeMillis()).coerceAtLeast(0)

    override fun reset() {
        readyAt = System.currentTimeMillis() + WAIT_MS
    }

    override fun isReady(): Boolean = getTimestamp() == 0L

    private companion object {
        const val WAIT_MS = 120_000L
    }
}
