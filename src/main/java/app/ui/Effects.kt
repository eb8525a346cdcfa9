/*
 * Builds and runs lazy, suspended and chained Outcome2 effects without recursion. Constructors
 * such as pure, defer and fail only wrap values or thunks; nothing runs until unwrapDeferred
 * forces suspended thunks or runLoop walks a chain. runLoop keeps pending continuations on a list
 * used as a stack, and resumeWith writes each forced LazyValue's result back into its state so
 * later visits reuse it.
 */
package app.ui

object Effects {
    @JvmStatic
    public fun <A> pure(a: A): Outcome2<A> = Right(a)

    @JvmStatic
    public fun <A> lazy(thunk: () -> A): LazyHolder<A> = LazyHolder { thunk() }

    @JvmStatic
    public fun <A> delay(
        thunk: () -> A,
    ): LazyProvider2<A> = LazyProvider2 { thunk() }

    @JvmStatic
    public fun <A> defer(thunk: () -> Outcome2<A>): Outcome2<A> =
        SuspendedEffect { thunk() }

    @JvmStatic
    public fun fail(t: Throwable): Outcome2<Nothing> {
        // The throw happens only when the thunk is forced, so creating the failed effect never
        // throws.
        return SuspendedEffect { throw t }
    }

    private fun <A> normalize(effect: Outcome2<A>): Outcome2<A> =
        unwrapDeferred(effect)

    /**
     * tailrec turns the repeated forcing of SuspendedEffect thunks into a loop, so long defer
     * chains do not grow the call stack.
     */
    private tailrec fun <A> unwrapDeferred(effect: Outcome2<A>): Outcome2<A> =
        when (effect) {
            is SuspendedEffect<A> -> unwrapDeferred(effect.thunk())
            is TypedLazy<*, *> -> AssetTypeAdapter(effect)
            else -> effect
        }

    // Evaluates the effect iteratively, keeping pending continuations on an explicit stack.
    private fun <A> runLoop(initial: Outcome2<A>): A {
        var current: Outcome2<Any?> = initial as Outcome2<Any?>
        val stack = mutableListOf<(Any?) -> Outcome2<Any?>>()
        while (true) {
            when (current) {
                is TypedLazy<*, *> -> {
                    val chained =
                        current as TypedLazy<Any?, Any?>
                    val inner = chained.mapType() as Outcome2<Any?>
                    when (inner) {
                        is TypedLazy<*, *> -> {
                            val innerChained = inner as TypedLazy<Any?, Any?>
                            current = innerChained.mapType() as Outcome2<Any?>
                            // Index 0 is the top, so the inner continuation, pushed last, runs
                            // first and its output then flows to the outer one.
                            stack.add(0, chained::withValue)
                            stack.add(0, innerChained::withValue)
                        }

                        is LazyValue<*> -> {
                            val forcedValue = inner as LazyValue<Any?>
                            when (val state = forcedValue.state) {
                                is Empty -> {
                                    current = forcedValue.source as Outcome2<Any?>
                                    stack.add(0, chained::withValue)
                                    // resumeWith sits above chained::withValue, so the value is
                                    // memoized before the chain sees it. Example: with source
                                    // Right(5), the next pass stores Success2(5) in the LazyValue
                                    // and yields Right(5), then chained.withValue(5) runs.
                                    stack.add(0, resumeWith(forcedValue))
                                }

                                is Success2<*> -> {
                                    // An already forced value skips its source and goes straight
                                    // to the chain's continuation.
                                    current = Right(state.value)
                                    stack.add(0, chained::withValue)
                                }
                            }
                        }

                        else -> current = chained.withValue(inner.value)
                    }
                }

                is LazyValue<*> -> {
                    val forcedValue = current as LazyValue<Any?>
                    val source = forcedValue.source as Outcome2<Any?>
                    when (val state = forcedValue.state) {
                        is Empty -> {
                            current = source
                            stack.add(0, resumeWith(forcedValue))
                        }

                        is Success2<*> -> {
                            if (stack.isNotEmpty()) {
                                // Invoking before removal is sound because continuations only
                                // return a new effect and cannot reach this local stack.
                                current = stack[0].invoke(state.value)
                                stack.removeAt(0)
                            } else {
                                return state.value as A
                            }
                        }
                    }
                }

                else -> {
                    if (stack.isNotEmpty()) {
                        current = stack[0].invoke(current.value)
                        stack.removeAt(0)
                    } else {
                        return current.value as A
                    }
                }
            }
        }
    }

    // Stores the computed value in the memoized effect before passing it on.
    private fun resumeWith(memo: LazyValue<Any?>):
            (Any?) -> Outcome2<Any?> = { value: Any? ->
        memo.state = Success2(value)
        pure(value)
    }
}
