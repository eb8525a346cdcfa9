package app.ui

/**
 * [CancelHandler] that, if [select] can still be selected, completes it with the awaited job's result.
 */
class SelectOnCancel<T, R>(
    private val select: SelectInstance<R>,
    private val block: suspend (T) -> R
) : CancelHandler() {
    override fun invoke(cause: Throwable?) {
        // block runs only when trySelect wins, so an already-selected clause is never completed
        // twice.
        if (select.trySelect())
            job.selectAwaitCompletion(select, block)
    }
}
