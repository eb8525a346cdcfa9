/*
 * Turns a list index into the content type that the supplied function computes for the item at
 * that position.
 */
package app.ui

class SmartFilters17ContentType(
    private val contentType:(Any?) -> Any?,
    private val items:List<Any?>
) : (Int) -> Any?
{
    /**
     * An index outside items throws IndexOutOfBoundsException before contentType runs.
     */
    override fun invoke(p1: Int) = contentType(items[p1])
}
