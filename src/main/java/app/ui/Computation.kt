/*
 * Models a deferred value that is mapped and chained, then run by invoking it. map wraps a
 * Single's thunk directly or appends a Transform through Chained, and invoke runs the result on
 * one shared Trampoline.
 */
package app.ui

sealed class Computation<A> : Function0<A> {
    fun <X> transform(next: Transform<A, X>): Computation<X> {
        return Chained(this, next)
    }

    fun <X> map(function: (A) -> X): Computation<X> {
        var mapped: Computation<X>
        // Nest the mapping directly up to a depth of 127, beyond that chain it through a Transform
        mapped = if (this is Single<*>) {
            val single = this as Single<A>
            // For example, a Single at depth 126 maps to a Single at depth 127, and mapping that
            // one again goes through transform.
            if (single.depth() != 127) Single({ function.invoke(single.thunk().invoke()) }, single
                    .depth() + 1) else transform(Transform.map(function))
        } else {
            transform(Transform.map(function))
        }
        return mapped
    }

    override operator fun invoke(): A {
        return DEFAULT_CALLER.evaluate(this, Unit, 0)
    }

    override fun toString(): String {
        return StringTable.decodeString(28452)
    }

    companion object {
        @JvmField
        val DEFAULT_CALLER = Trampoline()
    }
}
