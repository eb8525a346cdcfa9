package app.ui

import kotlinx.coroutines.channels.ProducerScope

class RemoveOnCancelHandler(private val node: Operation) : ProducerScope() {

    override fun invoke(cause: Throwable?) {
        // Removes the node whatever the cause, including a null one.
        node.remove()
    }

    override fun toString(): String = "RemoveOnCancel[$node]"
}
