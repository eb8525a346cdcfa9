/*
 * Folds values through a Codec, passing pairwise merging to GenericCombiner.
 */
package app.ui

import app.ui.HiddenStrings

fun<A> Codec<A>.combine(a1:A, a2:A):A {
    return GenericCombiner.combine(this, a1, a2)
}

fun<A> Codec<A>.combineIfPresent(a1:A, a2:A):A {
    return GenericCombiner.combineIfPresent(this, a1, a2)
}

/** Combines all [elems] in order, or returns the empty value when there are none. */
fun <A> Codec<A>.reduce(elems: Collection<A>):A {
    // An empty collection yields the codec's decodeNull value instead of throwing.
    if (elems.isEmpty()) return decodeNull()
    val first = elems.iterator()
    if (!first.hasNext()) throw UnsupportedOperationException(HiddenStrings.decodeString(39638))
    var accumulator: A = first.next()
    // Left fold: for [x, y, z] the result is combine(combine(x, y), z).
    while (first.hasNext()) {
        accumulator = combine(accumulator, first.next())
    }
    return accumulator
}

fun<A> Codec<A>.reduceList(elems: List<A>):A {
    // Lists go to decodeCollection rather than the pairwise fold in reduce.
    return this.decodeCollection(elems)
}
