package app.ui

/** A function with no arguments that can be composed with a mapping of its result. */
class ComposableFunction0<R>(private val function: () -> R) {
    fun <S> map(mapping: (R) -> S): () -> S = { mapping(function()) }

    companion object {
        fun <R> of(function: () -> R) = ComposableFunction0(function)
    }
}

/** A function of one argument that can be composed with a mapping of its result or of its argument. */
class ComposableFunction1<P, R>(private val function: (P) -> R) {
    fun <S> map(mapping: (R) -> S): (P) -> S = { p -> mapping(function(p)) }

    fun <Q> contramap(mapping: (Q) -> P): (Q) -> R = { q -> function(mapping(q)) }

    companion object {
        fun <P, R> of(function: (P) -> R) = ComposableFunction1(function)
    }
}

/** A function of two arguments that can be composed with a mapping of its result. */
class ComposableFunction2<P1, P2, R>(private val function: (P1, P2) -> R) {
    fun <S> map(mapping: (R) -> S): (P1, P2) -> S = { p1, p2 -> mapping(function(p1, p2)) }

    companion object {
        fun <P1, P2, R> of(function: (P1, P2) -> R) = ComposableFunction2(function)
    }
}
