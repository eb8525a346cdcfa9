/*
 * Records thread context elements together with their saved values in two parallel arrays, then
 * hands each value back to its element.
 */
package app.ui

import kotlin.coroutines.CoroutineContext

class ContextSnapshot(
    @JvmField val context: CoroutineContext,
    size: Int
) {
    private var count = 0

    /**
     * The values and elements arrays share an index, so values[i] belongs to elements[i].
     */
    private val values = arrayOfNulls<Any>(size)
    private val elements: Array<ThreadContextElement<Any?>?>

    init {
        elements = arrayOfNulls<ThreadContextElement<Any?>>(size)
    }

    @Suppress("UNCHECKED_CAST")
    fun append(element: ThreadContextElement<*>, value: Any?) {
        values[count] = value
        elements[count] = element as ThreadContextElement<Any?>
        ++count
    }

    // Restores in the reverse order of appending.
    fun restore(context: CoroutineContext) {
        // With three appends, this calls elements 2, 1 and 0 in that order.
        for (i in (0 until elements.size).reversed()) {
            elements[i]!!.restoreThreadContext(context, values[i])
        }
    }
}
