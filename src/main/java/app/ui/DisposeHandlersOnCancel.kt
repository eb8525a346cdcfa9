/*
 * When invoked, it disposes each node's handle in array order and ignores the cause, whether null
 * or not. Callers can also run disposeAll directly.
 */
package app.ui

/**
 * The cancellation listener that disposes all registered [DisposableHandle].
 */
class DisposeHandlersOnCancel(
    private val awaitAll: AwaitAll,
    private val nodes: Array<DisposableNode>
) : BaseWidget() {
    override fun invoke(cause: Throwable?) {
        disposeAll()
    }

    fun disposeAll() {
        for (node in nodes) node.handle.dispose()
    }

    override fun toString(): String = "DisposeHandlersOnCancel[$nodes]"
}
