/*
 * Gets its type by running the stored input through the source's transform, and maps values with
 * mapper.
 */
package app.ui

class MappedBinding(
    private val source: Outcome2,
    private val input: Any,
    private val mapper: (Any) -> Any
) : TypedLazy() {
    override fun mapType(): Outcome2 = (source as TypedLazy).transform(input)
    override fun transform(value: Any): Outcome2 = mapper(value) as Outcome2
}
