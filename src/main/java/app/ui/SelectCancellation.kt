/*
 * Cancel handler that starts block with the select's completion only when trySelect succeeds; the
 * cause is ignored.
 */
package app.ui

internal class SelectCancellation<R>(
    private val select: SelectInstance<R>,
    private val block: suspend () -> R
) : CancelHandler() {

    override fun invoke(cause: Throwable?) {
        if (select.trySelect()) {
            block.startCoroutineCancellable(select.completion)
        }
    }

}
