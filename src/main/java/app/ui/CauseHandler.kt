/*
 * Adapts a plain lambda into a CancelHandler by passing it each cause, which may be null.
 */
package app.ui

internal class CauseHandler(private val handler: (Throwable?) -> Unit) : CancelHandler() {
    override fun invoke(cause: Throwable?) = handler(cause)
}
