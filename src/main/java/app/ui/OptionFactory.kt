package app.ui

/** Builds and combines [Set2] options. */
object OptionFactory {

    /**
     * Two present values are joined with [semigroup]; an empty side yields the other side unchanged.
     */
    fun <A> combineOptions(a: Set2<A>, semigroup: Semigroup<A>, b: Set2<A>): Set2<A> =
        when (a) {
            is Success2 -> when (b) {
                is Success2 -> Success2(semigroup.combine(a.value, b.value))
                is EmptyState3 -> a
            }
            is EmptyState3 -> b
        }
}
