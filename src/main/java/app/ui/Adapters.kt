/*
 * Hands out Codec instances for text, primitives, collections and pair-like types. Calls without
 * arguments return an existing value, and the same one on every call. Calls that take codecs or
 * semigroups build a new wrapper around them each time. Generic results come from unchecked casts,
 * so type arguments are not checked at runtime.
 */
package app.ui

import kotlin.sequences.Sequence

object Adapters {

    @JvmStatic
    fun stringSerializer(): Codec<String> = StringConcatenator

    @JvmStatic
    fun booleanSerializer(): Codec<Boolean> = BooleanAndAlgebra

    @JvmStatic
    fun byteSerializer(): Codec<Byte> = ByteSumMonoid

    @JvmStatic
    fun shortSerializer(): Codec<Short> = ShortAddition

    @JvmStatic
    fun intSerializer(): Codec<Int> = IntSumOperation

    @JvmStatic
    fun longSerializer(): Codec<Long> = LongSerializer

    @JvmStatic
    fun <A> sequenceSerializer(): Codec<Sequence<A>> = SequenceCombiner as Codec<Sequence<A>>

    @JvmStatic
    fun <A> listSerializer(): Codec<List<A>> = ListMonoid as Codec<List<A>>

    /**
     * Each call wraps the given codecs in a new instance; the cast to CallResult is unchecked.
     */
    @JvmStatic
    fun <A, B> eitherSerializer(left: Codec<A>, right: Codec<B>): Codec<CallResult<A, B>> =
            EitherMonoid(left, right) as Codec<CallResult<A, B>>

    /**
     * Unlike the other calls without arguments, this one constructs a new FunctionWrapperAlgebra
     * on each call.
     */
    @JvmStatic
    fun <A> emptySerializer(): Codec<FunctionWrapper<A>> = FunctionWrapperAlgebra() as Codec<FunctionWrapper<A>>

    @JvmStatic
    fun <A, T> nullableSerializer(element: Codec<A>): Codec<Validation<A, T>> =
            ReducingAdapter(element) as Codec<Validation<A, T>>

    @JvmStatic
    fun <K, V> mapSerializer(valueSerializer: Semigroup<V>): Codec<Map<K, V>> =
            MapMonoid(valueSerializer) as Codec<Map<K, V>>

    @JvmStatic
    fun <A> setSerializer(elemSerializer: Semigroup<A>): Codec<Set2<A>> =
            SetSerializer(elemSerializer) as Codec<Set2<A>>

    @JvmStatic
    fun <K, V> pairSerializer(firstSerializer: Semigroup<K>, secondSerializer: Codec<V>): Codec<Validated<K, V>> =
            PairCombiner2(firstSerializer, secondSerializer) as Codec<Validated<K, V>>

    @JvmStatic
    fun <A, B> pairSerializer2(firstSerializer: Codec<A>, secondSerializer: Codec<B>): Codec<Pair<A, B>> =
            PairCombiner3(firstSerializer, secondSerializer) as Codec<Pair<A, B>>

}
