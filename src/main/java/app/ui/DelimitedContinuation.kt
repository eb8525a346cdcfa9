package app.ui

import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Represents an action delimited by a shift-reset operator.
 */
internal class DelimitedContinuation<T, R>(
    liveContinuation: Continuation<T>,
    private val shiftFn: suspend Collector<R>.() -> R,
    private val stack: MutableList<Any?>,
    private val shiftFnContinuations: MutableList<Continuation<R>>
) : SuspendAction<T, R> {

    /**
     * getAndSet(null) ensures only the first execute resumes the stored continuation. Later calls
     * replay from the stack.
     */
    private val liveContinuation = AtomicReference(liveContinuation)
    /**
     * This is captured at construction, so a replay uses only the stack prefix from then and
     * ignores later appends.
     */
    private val stackSize = stack.size

    override suspend fun execute(io: T): R {
        val oldContinuation = liveContinuation.getAndSet(null)

        return if (oldContinuation == null) {
            // There are no live stored continuations. We can create a new one and append the shift fn.
            ChainScope(
                (stack.subList(0, stackSize).toList() + io).toMutableList(),
                shiftFn
            ).run()
        } else {
            // There is a live stored continuation. We are continuing its execution.
            suspendCoroutine { cc ->
                shiftFnContinuations.add(cc)
                // The continuation and value are recorded before resuming, so they are in place
                // when the resumed code runs.
                stack.add(io)
                oldContinuation.resume(io)
            }
        }
    }
}
