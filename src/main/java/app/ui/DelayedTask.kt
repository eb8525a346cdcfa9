/*
 * A Job whose timeoutMillis getter writes a ping frame each time it is read.
 */
package app.ui

class DelayedTask(
    name: String,
    private val owner: SocketSession,
    private val timeout: Long
) : Job(name) {
    override val timeoutMillis: Long get() {
        owner.writePingFrame()
        return timeout
    }
}
