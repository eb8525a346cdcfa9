package app.ui

/**
 * Returns the value of a filled state. For the empty state, shifts the control with [EmptyState3].
 */
suspend fun <A, B> PriceSource<A>.awaitResult(state: Set2<out B>): B = when (state) {
    is EmptyState3 -> with(control()) { EmptyState3.handle() }
    is Success2 -> state.value
}

/**
 * Shifts the control with [EmptyState3] unless [condition] holds.
 */
suspend fun <A> PriceSource<A>.awaitCondition(condition: Boolean): Unit =
    if (condition) Unit else with(control()) { EmptyState3.handle() }
