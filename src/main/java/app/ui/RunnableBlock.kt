/*
 * Adapts a no-argument Kotlin lambda to Runnable, invoking it on each run call.
 */
package app.ui

class RunnableBlock(private val block: () -> Unit) : Runnable {
    override fun run() {
        block()
    }
}
