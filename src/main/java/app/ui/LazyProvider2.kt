/*
 * An Outcome2 that calls supplier again on each getValue, while ensure hands the same supplier to
 * LazyHolder.
 */
package app.ui

data class LazyProvider2<A>(private val supplier: () -> A) : Outcome2<A>() {
    override fun getValue(): A = supplier()

    override fun ensure(): Outcome2<A> = LazyHolder(supplier)

    override fun toString() =
            StringTable.decodeString(13910)
}
