/*
 * When run, starts block cancellably on the select's completion, but only if trySelect succeeds;
 * otherwise it does nothing.
 */
package app.ui

class SelectTaskRunnable<R>(
    private val select: SelectInstance<R>,
    private val block: suspend () -> R
) : Runnable {
    override fun run() {
        if (select.trySelect()) {
            block.startCoroutineCancellable(select.completion)
        }
    }
}
