/*
 * Defines a sealed result type whose companion builders delegate to Effects, and whose map and
 * flatMap return wrapper nodes instead of running the function at once.
 */
package app.ui

sealed class Outcome2<out A> {
    companion object {
        @JvmStatic
        fun failure(e: Throwable): Outcome2<Nothing> = Effects.fail(e)
        @JvmStatic
        fun <A> fromLazy(function: () -> A): LazyProvider2<A> = Effects.delay(function)
        @JvmStatic
        fun <A> just(o: A): Outcome2<A> = Effects.pure(o)
        @JvmStatic
        fun <A> lazy(function: () -> A): LazyHolder<A> = Effects.lazy(function)
        @JvmStatic
        fun <A> flatten(function: () -> Outcome2<A>): Outcome2<A> = Effects.defer(function)
    }

    abstract val ensure: Outcome2<A>
    abstract val getValue: A

    override fun toString(): String = StringTable.decodeString(28482)

    /**
     * map is flatMap with the result wrapped in Right, so it uses the same node choice.
     */
    fun <B> map(function: (A) -> B): Outcome2<B> =
        flatMap { Right(function(it)) }

    /**
     * The node depends on the receiver: TypedLazy and SuspendedEffect get their own binders, and
     * any other subtype falls back to MappingSource.
     */
    fun <B> flatMap(function: (A) -> Outcome2<B>): Outcome2<B> =
        when (this) {
            is TypedLazy -> TypedLazyBind(this, function)
            is SuspendedEffect -> DelegatingWrapper(this, function)
            else -> MappingSource(this, function)
        }

    fun <B> applyTo(function: (Outcome2<A>) -> B): Outcome2<B> =
        LazyHolder { function(this) }
}
