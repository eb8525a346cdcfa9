/*
 * A Job whose childCancelled returns false for every child cancellation.
 */
package app.ui

@Suppress("FunctionName")
internal class SupervisorJobImpl(
    job: kotlinx.coroutines.Job?,
) : CompletableJobImpl(job) {
    override fun childCancelled(cause: Throwable): Boolean = false
}
