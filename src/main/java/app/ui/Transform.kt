/*
 * Builds chainable functions from A to B, linked by map, contramap, andThen and compose. Plain
 * lambdas are fused into IndexedFunction nodes, and longer chains become Composition3 nodes.
 * invoke runs the whole tree through the loop in evaluate rather than through nested calls.
 */
package app.ui

sealed class Transform<A, B> : Function1<A, B> {

    // Plain functions are fused into one node until the depth reaches 127; after that a Composition node is built.
    fun <X> map(function: (B) -> X): Transform<A, X> =
        if (this is IndexedFunction) {
            if (indexValue != 127) IndexedFunction({ a: A -> function(this(a)) }, indexValue + 1) else andThen(from(function))
        } else {
            andThen(from(function))
        }

    fun <C> contramap(function: (C) -> A): Transform<C, B> =
        if (this is IndexedFunction) {
            if (indexValue != 127) IndexedFunction({ c: C -> this(function(c)) }, indexValue + 1) else compose(from(function))
        } else {
            compose(from(function))
        }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(a: A): B = evaluate(this as Transform<Any?, Any?>, a, 0) as B

    fun <X> andThen(transform: Transform<B, X>): Transform<A, X> = Composition3(this, transform)

    fun <X> compose(transform: Transform<X, A>): Transform<X, B> = Composition3(transform, this)

    override fun toString(): String = HiddenStrings.decodeString(28469)

    companion object {
        // An existing Transform is returned as is; any other function starts a new IndexedFunction
        // at depth 0.
        @Suppress("UNCHECKED_CAST")
        fun <A, B> from(function: (A) -> B): Transform<A, B> =
            function as? Transform<A, B> ?: IndexedFunction(function, 0)

        @Suppress("UNCHECKED_CAST")
        fun evaluate(transform: Transform<Any?, Any?>, input: Any?, depth: Int): Any? {
            var value = input
            // An explicit stack walks Composition3 trees of any depth without growing the call
            // stack.
            val pending = ArrayDeque<Transform<Any?, Any?>>()
            pending.addLast(transform)
            while (pending.isNotEmpty()) {
                val current = pending.removeLast()
                when (current) {
                    is IndexedFunction -> value = current.functionValue(value)
                    is Composition3<*, *, *> -> {
                        // second is pushed before first, so first pops and runs first: for
                        // Composition3(f, g) on x, the stack yields f(x), then g(f(x)).
                        pending.addLast(current.second as Transform<Any?, Any?>)
                        pending.addLast(current.first as Transform<Any?, Any?>)
                    }
                }
            }
            return value
        }
    }
}
