package app.ui

interface Codec<A> : Semigroup<A> {

    fun decodeNull(): A = empty()

    /** The identity element, under the name some codecs implement. */
    fun empty(): A = decodeNull()

    /**
     * Agrega uma coleção de valores em um valor de retorno.
     *
     * @param collection a coleção para agregar.
     * @return o valor agregado.
     */
    fun decodeCollection(collection: Collection<A>): A = reduce(collection)

    /**
     * Agrega uma lista de valores em um valor de retorno.
     *
     * @param list a lista para agregar.
     * @return o valor agregado.
     */
    fun decodeList(list: List<A>): A = decodeCollection(list)

    companion object {

        @JvmStatic
        fun boolean(): Codec<Boolean> = Adapters.booleanSerializer()

        @JvmStatic
        fun byte(): Codec<Byte> = Adapters.byteSerializer()

        @JvmStatic
        fun short(): Codec<Short> = Adapters.shortSerializer()

        @JvmStatic
        fun int(): Codec<Int> = Adapters.intSerializer()

        @JvmStatic
        fun long(): Codec<Long> = Adapters.longSerializer()

        @JvmStatic
        fun string(): Codec<String> = Adapters.stringSerializer()

        @JvmStatic
        fun <A> function(): Codec<FunctionWrapper<A>> = Adapters.emptySerializer()

        @JvmStatic
        fun <A> list(): Codec<List<A>> = Adapters.listSerializer()

        @JvmStatic
        fun <A> sequence(): Codec<Sequence<A>> = Adapters.sequenceSerializer()

        @JvmStatic
        fun <A> set(w: Semigroup<A>): Codec<Set2<A>> = Adapters.setSerializer(w)

        @JvmStatic
        fun <K, A> map(w: Semigroup<A>): Codec<Map<K, A>> = Adapters.mapSerializer(w)

        @JvmStatic
        fun <A, B> either(px: Codec<A>, px1: Codec<B>): Codec<CallResult<A, B>?> = Adapters.eitherSerializer(px, px1)

        @JvmStatic
        fun <E, A> keyed(w: Semigroup<E>, px: Codec<A>): Codec<Validated<E, A>?> = Adapters.keyedSerializer(w, px)

        @JvmStatic
        fun <A, B> pair(px: Codec<A>, px1: Codec<B>): Codec<Pair<A, B>> = Adapters.pairSerializer(px, px1)

        @JvmStatic
        fun <A, T> nullable(px: Codec<A>): Codec<Validation<A?, T?>> = Adapters.nullableSerializer(px)
    }
}
