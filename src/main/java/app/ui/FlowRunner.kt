/*
 * Runs the wrapped suspend lambda inside a fresh ContinuationHandler on each execute.
 */
package app.ui

data class FlowRunner<A, R>(
    private val runFunc: suspend SuspendHandler<R>.(A) -> R
) : SuspendAction<A, R> {

    override suspend fun execute(value: A): R = ContinuationHandler<R> {
        runFunc(value)
    }.run()
}
