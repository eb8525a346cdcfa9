/*
 * Adapts a given Thread to ThreadBase by returning it from getThread.
 */
package app.ui

class ThreadWrapper(private val thread: Thread) : ThreadBase() {
    override fun getThread(): Thread = thread
}
