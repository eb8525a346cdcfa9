/*
 * Zero-argument callback that does nothing, for callers that need an action.
 */
package app.ui

object NoOpAction2 : () -> Unit {
    override fun invoke() {}
}
