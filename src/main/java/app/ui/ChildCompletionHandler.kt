/*
 * Calls the parent's continueCompleting with the saved state, child and proposed update when
 * invoked; the cause is ignored.
 */
package app.ui

class ChildCompletionHandler(
    private val parent: CompletionParent,
    private val state: CompletionState,
    private val child: ChildJobHandle,
    private val proposedUpdate: Any?
) : CancelHandler() {
    override fun invoke(cause: Throwable?) =
        parent.continueCompleting(state, child, proposedUpdate)
}
