package app.ui

/**
 * Outcome that resolves [source] on first use and keeps the result.
 */
data class LazyValue<A>(val source: Outcome2<A>) : Outcome2<A>() {

    /**
     * Stays EmptyState3 until the first getValue(). After that it holds the result, and source is
     * not resolved again.
     */
    var state: Set2<A> = EmptyState3

    override fun getValue(): A {
        return when (val state = state) {
            is EmptyState3 -> Outcome2.resolve(source).also { this.state = Success2(it) }
            is Success2 -> state.value
        }
    }

    override fun toString(): String = StringPool.decodeString(16892) + source + ')'

    /** Already lazy, so returns itself. */
    override fun memoized(): LazyValue<A> = this
}
