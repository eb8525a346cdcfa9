package app.ui

class ChildJobHandle(
    @JvmField val childJob: ChildCancellable
) : AbstractTradeBase(), ChildHandle {

    override val parent: Job2?
        get() = job as Job2

    /**
     * Tells the child its parent was cancelled, passing job cast to ParentJob.
     */
    override fun invoke(cause: Throwable?) {
        childJob.parentCancelled(job as ParentJob)
    }

    override fun childCancelled(cause: Throwable): Boolean {
        return job.childCancelled(cause)
    }
}
