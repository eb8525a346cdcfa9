/*
 * Declares a taskContext extension property on ScheduledTask and an afterTask extension on
 * TaskCallback.
 */
package app.ui

val ScheduledTask.taskContext: TaskCallback
    get() {
        return taskContext
    }

fun TaskCallback.afterTask() {
    afterTask()
}
