/*
 * Links a child to the inherited job: invoke reports the parent's cancellation to childJob, and
 * childCancelled passes the child's failure up to that job.
 */
package app.ui

import kotlinx.coroutines.Job

class ChildJobHandle(
    @JvmField val childJob: ChildCancellable
) : AbstractTradeBase(), ChildHandle {

    override val parent: Job?
        get() = job as Job

    override fun invoke(cause: Throwable?) {
        childJob.parentCancelled(job as ParentJob)
    }

    override fun childCancelled(cause: Throwable): Boolean {
        return job.childCancelled(cause)
    }
}
