package app.ui

/**
 * Holds a one-argument function that can be composed with the function of another wrapper.
 */
data class FunctionWrapper<A>(
    internal val function: (A) -> A
) {

    /**
     * Builds a new wrapper from both functions; this and other stay unchanged.
     */
    fun compose(other: FunctionWrapper<A>) = FunctionWrapper<A>(composeFunctions(function, other.function))

    companion object
}

/** f after g: the result applies g first, then f. */
internal fun <A> composeFunctions(f: (A) -> A, g: (A) -> A): (A) -> A = { a -> f(g(a)) }
