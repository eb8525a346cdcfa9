/*
 * Runs each submitted task immediately and synchronously on the calling thread.
 */
package app.ui

import java.util.concurrent.Executor

object DirectExecutor : Executor {
    override fun execute(command: Runnable) {
        command.run()
    }
}
