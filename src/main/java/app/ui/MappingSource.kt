package app.ui

/**
 * [TypedLazy] that returns [source] as its own value and derives other
 * values from an input through [mapping].
 */
internal class MappingSource(
    private val source: Outcome,
    private val mapping: (Any?) -> Outcome
) : TypedLazy() {

    /**
     * Ignores any input and always returns the same source.
     */
    override fun mapType(): Outcome = source

    override fun mapValue(value: Any?): Outcome = mapping(value)
}
