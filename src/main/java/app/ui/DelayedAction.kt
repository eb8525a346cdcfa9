/*
 * Each timeout query writes a ping through the handler with arguments false, 2 and 0, then returns
 * -1.
 */
package app.ui

internal class DelayedAction(
    name: String,
    detectDeadlocks: Boolean,
    private val handler: Http2Connection,
) : Delayed(
    name = name,
    detectDeadlocks = detectDeadlocks,
) {

    override fun getTimeoutMillis(): Long {
        handler.writePing(false, 2, 0)
        return -1L
    }
}
