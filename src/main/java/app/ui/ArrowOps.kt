/*
 * Evaluates two-argument functions wrapped as arrows, where an arrow is either a FunctionArrow
 * holding a plain function or an _ArrowComposed pairing an arrow with a ContravariantArrow
 * transform. lift wraps a plain function, runArrow evaluates an arrow in a loop, and compose folds
 * a left-nested chain of compositions into one FunctionArrow followed by a single accumulated
 * transform. runArrow calls compose whenever it meets a composition inside a composition.
 */
package app.ui

import kotlin.NoWhenBranchMatchedException

object ArrowOps {

    /**
     * A function that already is a Function2Pipeline is returned as-is, so lifting a lifted value
     * returns it unchanged.
     */
    fun <A, B, C> lift(fn: Function2<A, B, C>): Function2Pipeline<A, B, C> {
        return if (fn is Function2Pipeline<*, *, *>) {
            @Suppress("UNCHECKED_CAST")
            fn as Function2Pipeline<A, B, C>
        } else {
            FunctionArrow(fn, 0)
        }
    }

    // Unwinds composed arrows iteratively instead of recursing into them.
    @Suppress("UNCHECKED_CAST")
    fun <C> runArrow(
        arrow: Function2Pipeline<Any?, Any?, Any?>,
        arg0: Any?,
        arg1: Any?,
        steps: Int
    ): C {
        var current: Function2Pipeline<Any?, Any?, Any?> = arrow
        var p1: Any? = arg0
        var p2: Any? = arg1
        var remaining: Int = steps
        while (true) {
            val result: Any?
            when (current) {
                is FunctionArrow<*, *, *> -> {
                    val function = (current as FunctionArrow<Any?, Any?, Any?>).function
                    if (remaining != 0) {
                        // While steps remain, the function yields the next arrow to run
                        current = function.invoke(p1, p2) as Function2Pipeline<Any?, Any?, Any?>
                        // Each unwrap spends one step, and the next arrow is called with both
                        // arguments cleared to null.
                        remaining--
                        p2 = null
                        p1 = null
                        continue
                    }
                    // With no steps left, this call's value is the final result.
                    result = function.invoke(p1, p2)
                }
                is _ArrowComposed<*, *, *> -> {
                    val composed = current as _ArrowComposed<Any?, Any?, Any?>
                    when (val inner = composed.arrow) {
                        is FunctionArrow<*, *, *> -> {
                            val rawInner = inner as FunctionArrow<Any?, Any?, Any?>
                            // The transform receives the inner function's value together with the
                            // remaining step count.
                            result = ContravariantArrow.applyTransform(
                                composed.transform as ContravariantArrow<Any?, Any?>,
                                rawInner.function.invoke(p1, p2),
                                remaining
                            )
                        }
                        is _ArrowComposed<*, *, *> -> {
                            // Flatten the nested composition and run it again
                            current = compose(
                                composed.arrow as Function2Pipeline<Any?, Any?, Any?>,
                                composed.transform as ContravariantArrow<Any?, Any?>
                            )
                            continue
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
                else -> throw NoWhenBranchMatchedException()
            }
            return result as C
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun compose(
        first: Function2Pipeline<Any?, Any?, Any?>,
        second: ContravariantArrow<Any?, Any?>
    ): Function2Pipeline<Any?, Any?, Any?> {
        var accumulated = second
        var current = first
        while (current is _ArrowComposed<*, *, *>) {
            val e = current as _ArrowComposed<Any?, Any?, Any?>
            current = e.arrow as Function2Pipeline<Any?, Any?, Any?>
            // For first = composed(composed(f, t1), t2), the loop builds
            // t1.chain(t2.chain(second)) and returns f.andThen of that.
            accumulated = (e.transform as ContravariantArrow<Any?, Any?>).chain(accumulated)
        }
        // A chain that bottoms out in anything but a FunctionArrow is rejected with
        // NoWhenBranchMatchedException.
        if (current !is FunctionArrow<*, *, *>) {
            throw NoWhenBranchMatchedException()
        }
        return current.andThen(accumulated)
    }
}
