/*
 * Static factory of Semigroup instances for collections, primitives and composite types. Composite
 * ones are built from the Semigroups passed in for their parts, while list, sequence and primitive
 * ones come straight from Codec. @JvmStatic lets Java callers reach each as a plain static method.
 */
package app.ui

import kotlin.Pair
import kotlin.sequences.Sequence

object SerializerFactory {

    /**
     * The single argument is typed for the map's values A; no Semigroup for keys K is passed.
     */
    @JvmStatic
    fun <K, A> mapSerializer(keys: Semigroup<A>): Semigroup<Map<K, A>> = MapSemigroup(keys)

    @JvmStatic
    fun <A, B> pairSerializer(
        keys: Semigroup<A>,
        values: Semigroup<B>
    ): Semigroup<Pair<A, B>> = PairSemigroup(keys, values)

    @JvmStatic
    fun <A> setSerializer(values: Semigroup<A>): Semigroup<Set2<A>> = AlternativeSemigroup(values)

    @JvmStatic
    fun <A> listSerializer(): Semigroup<List<A>> = Codec.list()

    @JvmStatic
    fun <A> sequenceSerializer(): Semigroup<Sequence<A>> = Codec.sequence()

    @JvmStatic
    fun stringSerializer(): Semigroup<String> = Codec.string()

    @JvmStatic
    fun booleanSerializer(): Semigroup<Boolean> = Codec.boolean()

    @JvmStatic
    fun byteSerializer(): Semigroup<Byte> = Codec.byte()

    @JvmStatic
    fun shortSerializer(): Semigroup<Short> = Codec.short()

    @JvmStatic
    fun intSerializer(): Semigroup<Int> = Codec.int()

    @JvmStatic
    fun longSerializer(): Semigroup<Long> = Codec.long()

    /**
     * Tuple2 goes to EitherCombiner, given the first then the second part Semigroup.
     */
    @JvmStatic
    fun <A, B> tupleSerializer(
        first: Semigroup<A>,
        second: Semigroup<B>
    ): Semigroup<Tuple2<A, B>> = EitherCombiner(first, second)

    /**
     * Either goes to PairMerger, given left then right.
     */
    @JvmStatic
    fun <A, B> eitherSerializer(
        left: Semigroup<A>,
        right: Semigroup<B>
    ): Semigroup<Either<A, B>> = PairMerger(left, right)

    @JvmStatic
    fun <A> optionSerializer(): Semigroup<Wrapper<A>> = WrapperSemigroup()

    /**
     * T appears only in the result type; only the Semigroup for A is passed.
     */
    @JvmStatic
    fun <A, T> nullableSerializer(nullable: Semigroup<A>): Semigroup<Tagged<A, T>> = BinaryOperatorAdapter(nullable)

    @JvmStatic
    fun <E, A> pairMapSerializer(
        keys: Semigroup<E>,
        values: Semigroup<A>
    ): Semigroup<MapEntry<E, A>> = PairCombiner(keys, values)

    /**
     * Returns the shared instance, cast to the requested element type.
     */
    @JvmStatic
    fun <A> nothingSerializer(): Semigroup<Chain<A>> = NothingSemigroup as Semigroup<Chain<A>>
}
