/*
 * Completion handler that removes the given node when invoked, whatever the cause, null included.
 */
package app.ui

import kotlinx.coroutines.CompletionHandler

class RemoveOnCancelHandler(private val node: Operation<*>) : CompletionHandler {

    override fun invoke(cause: Throwable?) {
        node.remove()
    }

    override fun toString(): String = "RemoveOnCancel[$node]"
}
