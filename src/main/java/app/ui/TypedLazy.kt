/*
 * An abstract Outcome2 base whose ensure wraps this in a LazyValue.
 */
package app.ui

internal abstract class TypedLazy<A : Any> : Outcome2<A>() {

    abstract fun <S : Any> mapType(): Outcome2<S>

    abstract fun <S : Any> withValue(value: S): Outcome2<A>

    override fun ensure(): Outcome2<A> = LazyValue(this)

    /**
     * The cast to A is unchecked, so a wrong type fails only where the value is used.
     */
    override fun getValue(): A =
        normalize(factory, this) as A

    override fun toString(): String =
        StringDecoder.decodeString(8189)
}
