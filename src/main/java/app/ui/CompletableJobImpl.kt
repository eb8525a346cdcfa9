/*
 * Implements a job that is finished by explicit calls, not by running a body. It starts active,
 * registers with an optional parent at construction, and passes every completion to
 * makeCompleting, either Unit or a wrapped failure. Whether it handles exceptions is fixed once,
 * by walking up its parent chain.
 */
package app.ui

open class CompletableJobImpl(
    parent: Job?
) : CompletionParent(active = true), CompletableJob {
    init {
        initParentJob(parent)
    }

    /**
     * Initializers run in declaration order, so initParentJob has already run before this walk
     * reads parentHandle. Example: if this job's parent A does not handle exceptions but A's
     * parent B does, the result is true; reaching a job with no ChildJobHandle parent gives false.
     */
    private val handlesExceptionFlag: Boolean = run {
        var listenerHandlesException = false
        var current: CompletionParent = this
        parentLoop@ while (true) {
            val parent = (current.parentHandle as? ChildJobHandle)?.job
            if (parent == null) {
                listenerHandlesException = false
                break@parentLoop
            } else if (parent.handlesException) {
                listenerHandlesException = true
                break@parentLoop
            } else {
                current = parent
            }
        }
        listenerHandlesException
    }

    override val handlesException: Boolean
        get() = handlesExceptionFlag

    override fun complete(): Boolean {
        return makeCompleting(Unit)
    }

    override fun completeExceptionally(exception: Throwable): Boolean {
        return makeCompleting(HandledFailure((exception)))
    }

    override val onCancelComplete: Boolean
        get() = true
}
