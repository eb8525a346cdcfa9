package app.ui

/**
 * Immutable validation holder
 */
class Validation<A, T>
/**
 * Only a value of type A is stored. T is never held, so any Validation<A, X> can be retyped to
 * another second type parameter without conversion.
 */
constructor(value: A) {

    /**
     * Companion object.
     */
    companion object

    /**
     * Value data
     */
    val value: A = value

    /**
     * @see Object.equals
     */

    override fun equals(other: Any?): Boolean {
        // Only value takes part in equality. T is erased and unstored, so two instances with equal
        // values are equal whatever their second type parameter.
        if (this === other) return true
        if (other !is Validation<*, *>) return false

        // Kotlin's != is null-safe here: two null values compare equal.
        if (value != other.value) return false

        return true
    }

    /**
     * Retypes this validation to [U]; [function] is not applied
     *
     * @param function Extraction function
     */

    fun <U> map(function: (T) -> U): Validation<A, U> {
        // Returns this same instance under the new type; no object is created.
        return retype()
    }

    /**
     * Combines this and another [Validation] through [semigroup]; [combiner] is not invoked
     *
     * @param semigroup Semigroup
     * @param second value of the second arg
     * @param combiner Zip function
     */

    fun <B, C> zip(
            semigroup: Semigroup<A>,
            second: Validation<A, out B>,
            combiner: (T, B) -> C
    ): Validation<A, C> {
        // This instance is passed first and second after it, so the semigroup's argument order
        // decides the result.
        return Accumulation.combine(retype<C>(), semigroup, second.retype<B>())
    }

    /**
     * Combines three [Validation] through [semigroup]; [combiner] is not invoked
     *
     * @param semigroup Semigroup
     * @param second value of the second arg
     * @param third value of the third arg
     * @param combiner Zip function
     */

    fun <B, C, D> zip3(
            semigroup: Semigroup<A>,
            second: Validation<A, out B>,
            third: Validation<A, out C>,
            combiner: (T, B, C) -> D
    ): Validation<A, D> {
        // Fold runs left to right: for a, b, c the result is combine(combine(a, b), c). The first
        // step is retyped to D so every step carries the final type.
        val accumulation12 = Accumulation.combine(retype<D>(), semigroup, second.retype<B>())
        val ret = Accumulation.combine(accumulation12, semigroup, third.retype<C>())
        return ret
    }

    /**
     * Combines four [Validation] through [semigroup]; [combiner] is not invoked
     *
     * @param semigroup Semigroup
     * @param second value of the second arg
     * @param third value of the third arg
     * @param fourth value of fourth arg
     * @param combiner Zip function
     */

    fun <B, C, D, E> zip4(
            semigroup: Semigroup<A>,
            second: Validation<A, out B>,
            third: Validation<A, out C>,
            fourth: Validation<A, out D>,
            combiner: (T, B, C, D) -> E
    ): Validation<A, E> {
        // Same left fold as zip3, extended to four: ((this·second)·third)·fourth.
        val accumulation1 = Accumulation.combine(retype<E>(), semigroup, second.retype<B>())
        val accumulation2 = Accumulation.combine(accumulation1, semigroup, third.retype<C>())
        val ret = Accumulation.combine(accumulation2, semigroup, fourth.retype<D>())
        return ret
    }

    /**
     * Combines five [Validation] through [semigroup]; [combiner] is not invoked
     *
     * @param semigroup Semigroup
     * @param second value of the second arg
     * @param third value of the third arg
     * @param fourth value of fourth arg
     * @param fifth value of fifth arg
     * @param combiner Zip function
     */

    fun <B, C, D, E, F> zip5(
            semigroup: Semigroup<A>,
            second: Validation<A, out B>,
            third: Validation<A, out C>,
            fourth: Validation<A, out D>,
            fifth: Validation<A, out E>,
            combiner: (T, B, C, D, E) -> F
    ): Validation<A, F> {
        // Same left fold, one step per extra argument; five inputs take four combine calls.
        val accumulation1 = Accumulation.combine(retype<F>(), semigroup, second.retype<B>())
        val accumulation2 = Accumulation.combine(accumulation1, semigroup, third.retype<C>())
        val accumulation3 = Accumulation.combine(accumulation2, semigroup, fourth.retype<D>())
        val ret = Accumulation.combine(accumulation3, semigroup, fifth.retype<E>())
        return ret
    }

    /**
     * Combines six [Validation] through [semigroup]; [combiner] is not invoked
     *
     * @param semigroup Semigroup
     * @param second value of the second arg
     * @param third value of the third arg
     * @param fourth value of fourth arg
     * @param fifth value of fifth arg
     * @param sixth value of sixth arg
     * @param combiner Zip function
     */

    fun <B, C, D, E, F, G> zip6(
            semigroup: Semigroup<A>,
            second: Validation<A, out B>,
            third: Validation<A, out C>,
            fourth: Validation<A, out D>,
            fifth: Validation<A, out E>,
            sixth: Validation<A, out F>,
            combiner: (A, B, C, D, E, F) -> G
    ): Validation<A, G> {
        // Same left fold; six inputs take five combine calls.
        val accumulation1 = Accumulation.combine(retype<G>(), semigroup, second.retype<B>())
        val accumulation2 = Accumulation.combine(accumulation1, semigroup, third.retype<C>())
        val accumulation3 = Accumulation.combine(accumulation2, semigroup, fourth.retype<D>())
        val accumulation4 = Accumulation.combine(accumulation3, semigroup, fifth.retype<E>())
        val ret = Accumulation.combine(accumulation4, semigroup, sixth.retype<F>())
        return ret
    }

    /**
     * Combines seven [Validation] through [semigroup]; [combiner] is not invoked
     *
     * @param semigroup Semigroup
     * @param second value of the second arg
     * @param third value of the third arg
     * @param fourth value of fourth arg
     * @param fifth value of fifth arg
     * @param sixth value of sixth arg
     * @param seventh value of seventh arg
     * @param combiner Zip function
     */

    fun <B, C, D, E, F, G, H> zip7(
            semigroup: Semigroup<A>,
            second: Validation<A, out B>,
            third: Validation<A, out C>,
            fourth: Validation<A, out D>,
            fifth: Validation<A, out E>,
            sixth: Validation<A, out F>,
            seventh: Validation<A, out G>,
            combiner: (A, B, C, D, E, F, G) -> H

    ): Validation<A, H> {
        val accumulation1 = Accumulation.combine(retype<H>(), semigroup, second.retype<B>())
        val accumulation2 = Accumulation.combine(accumulation1, semigroup, third.retype<C>())
        val accumulation3 = Accumulation.combine(accumulation2, semigroup, fourth.retype<D>())
        val accumulation4 = Accumulation.combine(accumulation3, semigroup, fifth.retype<E>())
        val accumulation5 = Accumulation.combine(accumulation4, semigroup, sixth.retype<F>())
        val ret = Accumulation.combine(accumulation5, semigroup, seventh.retype<G>())
        return ret
    }

    /**
     * Combines eight [Validation] through [semigroup]; [combiner] is not invoked
     *
     * @param semigroup Semigroup
     * @param second value of the second arg
     * @param third value of the third arg
     * @param fourth value of fourth arg
     * @param fifth value of fifth arg
     * @param sixth value of sixth arg
     * @param seventh value of seventh arg
     * @param eighth value of eighth arg
     * @param combiner Zip function
     */

    fun <B, C, D, E, F, G, H, I> zip8(
            semigroup: Semigroup<A>,
            second: Validation<A, out B>,
            third: Validation<A, out C>,
            fourth: Validation<A, out D>,
            fifth: Validation<A, out E>,
            sixth: Validation<A, out F>,
            seventh: Validation<A, out G>,
            eighth: Validation<A, out H>,
            combiner: (A, B, C, D, E, F, G, H) -> I

    ): Validation<A, I> {
        // Same left fold; eight inputs take seven combine calls.
        val accumulation1 = Accumulation.combine(retype<I>(), semigroup, second.retype<B>())
        val accumulation2 = Accumulation.combine(accumulation1, semigroup, third.retype<C>())
        val accumulation3 = Accumulation.combine(accumulation2, semigroup, fourth.retype<D>())
        val accumulation4 = Accumulation.combine(accumulation3, semigroup, fifth.retype<E>())
        val accumulation5 = Accumulation.combine(accumulation4, semigroup, sixth.retype<F>())
        val accumulation6 = Accumulation.combine(accumulation5, semigroup, seventh.retype<G>())
        val ret = Accumulation.combine(accumulation6, semigroup, eighth.retype<H>())
        return ret
    }

    /**
     * Combines nine [Validation] through [semigroup]; [combiner] is not invoked
     *
     * @param semigroup Semigroup
     * @param second value of the second arg
     * @param third value of the third arg
     * @param fourth value of fourth arg
     * @param fifth value of fifth arg
     * @param sixth value of sixth arg
     * @param seventh value of seventh arg
     * @param eighth value of eighth arg
     * @param ninth value of ninth arg
     * @param combiner Zip function
     */

    fun <B, C, D, E, F, G, H, I, J> zip9(
            semigroup: Semigroup<A>,
            second: Validation<A, out B>,
            third: Validation<A, out C>,
            fourth: Validation<A, out D>,
            fifth: Validation<A, out E>,
            sixth: Validation<A, out F>,
            seventh: Validation<A, out G>,
            eighth: Validation<A, out H>,
            ninth: Validation<A, out I>,
            combiner: (A, B, C, D, E, F, G, H, I) -> J

    ): Validation<A, J> {
        // Same left fold; nine inputs take eight combine calls.
        val accumulation1 = Accumulation.combine(retype<J>(), semigroup, second.retype<B>())
        val accumulation2 = Accumulation.combine(accumulation1, semigroup, third.retype<C>())
        val accumulation3 = Accumulation.combine(accumulation2, semigroup, fourth.retype<D>())
        val accumulation4 = Accumulation.combine(accumulation3, semigroup, fifth.retype<E>())
        val accumulation5 = Accumulation.combine(accumulation4, semigroup, sixth.retype<F>())
        val accumulation6 = Accumulation.combine(accumulation5, semigroup, seventh.retype<G>())
        val accumulation7 = Accumulation.combine(accumulation6, semigroup, eighth.retype<H>())
        val ret = Accumulation.combine(accumulation7, semigroup, ninth.retype<I>())
        return ret
    }

    /**
     * Combines ten [Validation] through [semigroup]; [combiner] is not invoked
     *
     * @param semigroup Semigroup
     * @param second value of the second arg
     * @param third value of the third arg
     * @param fourth value of fourth arg
     * @param fifth value of fifth arg
     * @param sixth value of sixth arg
     * @param seventh value of seventh arg
     * @param eighth value of eighth arg
     * @param ninth value of ninth arg
     * @param tenth value of tenth arg
     * @param combiner Zip function
     */

    fun <B, C, D, E, F, G, H, I, J, K> zip10(
            semigroup: Semigroup<A>,
            second: Validation<A, out B>,
            third: Validation<A, out C>,
            fourth: Validation<A, out D>,
            fifth: Validation<A, out E>,
            sixth: Validation<A, out F>,
            seventh: Validation<A, out G>,
            eighth: Validation<A, out H>,
            ninth: Validation<A, out I>,
            tenth: Validation<A, out J>,
            combiner: (A, B, C, D, E, F, G, H, I, J) -> K

    ): Validation<A, K> {
        // Same left fold; ten inputs take nine combine calls, each reusing the previous
        // accumulation.
        val accumulation1 = Accumulation.combine(retype<K>(), semigroup, second.retype<B>())
        val accumulation2 = Accumulation.combine(accumulation1, semigroup, third.retype<C>())
        val accumulation3 = Accumulation.combine(accumulation2, semigroup, fourth.retype<D>())
        val accumulation4 = Accumulation.combine(accumulation3, semigroup, fifth.retype<E>())
        val accumulation5 = Accumulation.combine(accumulation4, semigroup, sixth.retype<F>())
        val accumulation6 = Accumulation.combine(accumulation5, semigroup, seventh.retype<G>())
        val accumulation7 = Accumulation.combine(accumulation6, semigroup, eighth.retype<H>())
        val accumulation8 = Accumulation.combine(accumulation7, semigroup, ninth.retype<I>())
        val ret = Accumulation.combine(accumulation8, semigroup, tenth.retype<J>())
        return ret
    }

    /**
     * @see Object.hashCode
     */

    override fun hashCode(): Int {
        // Uses only value, matching equals; a null value hashes to 0.
        return value?.hashCode() ?: 0
    }

    /**
     * @see Object.toString
     */

    override fun toString(): String {
        return "Validation($value)"
    }

    /**
     * Reinterprets the second type parameter without copying
     */
    @Suppress("UNCHECKED_CAST")
    fun <U> retype(): Validation<A, U> {
        // Never fails at runtime: generics are erased and T is not stored, so the cast does no
        // check and returns this same instance.
        return this as Validation<A, U>
    }

    /**
     * Always builds a new instance. With the default argument the result equals this one but is a
     * distinct object.
     */
    fun withValue(value: A = this.value): Validation<A, T> {
        return Validation(value)
    }

}
