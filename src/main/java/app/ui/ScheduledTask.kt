package app.ui

/**
 * Base class for scheduled tasks.
 * Carries the submission time and the task context alongside the work to run.
 */
abstract class ScheduledTask(
    @JvmField var submissionTime: Long = 0,
    @JvmField var taskContext: TaskCallback = TaskContexts.NonBlockingContext
) : Runnable {
    
    /**
     * Read from taskContext on each access, so it follows any reassignment of that field.
     */
    inline val mode: Int
        get() = taskContext.getTaskMode()
}
