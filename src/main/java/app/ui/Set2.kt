package app.ui

/**
 * An optional value: [Success2] holds one, [EmptyState3] holds none. [ResultFactory2] builds it.
 */
sealed class Set2<out A> {

    abstract val isEmpty: Boolean

    companion object {
        @JvmStatic
        fun <A> of(value: A): Set2<A> = Success2(value)
    }
}
