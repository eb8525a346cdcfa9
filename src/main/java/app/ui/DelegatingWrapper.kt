/*
 * Plugs a deferred source and a transform into TypedLazy; the source must be a DeferredSource, or
 * the cast throws ClassCastException.
 */
package app.ui

class DelegatingWrapper(
    private val source: TsConvertible<Any?>,
    private val transform: (Any?) -> Any?
) : TypedLazy() {
    override fun mapType(): TsConvertible<Any?> {
        return (source as DeferredSource).provider.invoke() as TsConvertible<Any?>
    }

    override fun map(value: Any?): TsConvertible<Any?> {
        return transform(value) as TsConvertible<Any?>
    }
}
