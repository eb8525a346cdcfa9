/*
 * Adapts a coroutine dispatcher to the Executor interface, so executor-based APIs run their tasks
 * on that dispatcher.
 */
package app.ui

import java.util.concurrent.Executor
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineDispatcher

class ExecutorAdapter(
    @JvmField
    val dispatcher: CoroutineDispatcher
) : Executor {

    override fun execute(block: Runnable) {
        // The empty context means the block carries no job or other context elements.
        dispatcher.dispatch(EmptyCoroutineContext, block)
    }

    override fun toString() = dispatcher.toString()
}
