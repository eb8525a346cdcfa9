/*
 * Codec for Sequence<Any?> values. The collection, list, merge and concat operations pass this
 * object to the matching Reducers function, while null handling and pairwise combination are
 * defined here.
 */
package app.ui

import kotlin.sequences.Sequence
import kotlin.sequences.emptySequence
import kotlin.sequences.sequenceOf

object SequenceCombiner : Codec<Sequence<Any?>> {
    override fun decodeCollection(collection: Collection<Sequence<Any?>>): Sequence<Any?> =
        Reducers.decodeCollection(this, collection)

    override fun decodeList(list: List<Sequence<Any?>>): Sequence<Any?> =
        Reducers.decodeList(this, list)

    override fun merge(sequence: Sequence<Any?>, value: Sequence<Any?>): Sequence<Any?> =
        Reducers.merge(this, sequence, value)

    override fun concat(prefix: Sequence<Any?>, suffix: Sequence<Any?>): Sequence<Any?> =
        Reducers.concat(this, prefix, suffix)

    /**
     * Null input decodes to an empty sequence rather than null.
     */
    override fun decodeNull(): Sequence<Any?> =
        emptySequence()

    /**
     * Puts a and b, in that order, into one outer sequence for SequenceUtils.flatten.
     */
    override fun combine(a: Sequence<Any?>, b: Sequence<Any?>): Sequence<Any?> =
        SequenceUtils.flatten(sequenceOf(a, b))
}
