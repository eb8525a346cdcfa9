/*
 * Replays recorded values from a stack on successive collect calls, and only suspends through the
 * parent collect once those values are used up.
 */
package app.ui

internal class ChainScope<R>(
    private val stack: List<Any?>,
    f: suspend SuspendScope<R>.() -> R
) : SuspendableScope<R>(f) {
    var index = 0

    override fun values(): List<Any?> {
        return stack
    }

    override suspend fun <A> collect(collector: suspend SuspendScope<R>.(ResumeHandle<A, R>) -> R): A {
        // Replay an already recorded value before suspending again
        if (values().size > index) {
            return values()[index++] as A
        }
        val result = super.collect(collector)
        // Live results are counted too, which keeps later indexes aligned with the stack.
        index++
        return result
    }
}
