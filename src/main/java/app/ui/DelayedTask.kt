package app.ui

class DelayedTask(
    name: String,
    private val owner: SocketSession,
    private val timeoutMillis: Long
) : Job(name) {
    override fun getTimeoutMillis(): Long {
        // Each time the timeout is queried, a ping frame is written first.
        owner.writePingFrame()
        return timeoutMillis
    }
}
