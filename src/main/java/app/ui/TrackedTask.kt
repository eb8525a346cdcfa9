/*
 * Wraps a Runnable as a ScheduledTask with its submission time and TaskCallback; run calls
 * afterTask even when the block throws.
 */
package app.ui

internal class TrackedTask(@JvmField val block: Runnable, submissionTime: Long, taskContext: TaskCallback) :
    ScheduledTask(submissionTime, taskContext) {
    override fun run() {
        try {
            block.run()
        } finally {
            taskContext.afterTask()
        }
    }

    override fun toString(): String {
        return ("Task[" + block.classSimpleName + '@' + block.hexAddress + ", "
                + submissionTime + ", " + taskContext + ']')
    }
}
