/*
 * Implements ListProvider for an empty state that never holds a list and reports only its active
 * flag.
 */
package app.ui

internal class EmptyState7(
    private val active: Boolean
) : ListProvider {

    override fun isActive(): Boolean = active

    override fun getList(): ActiveList? {
        return null
    }

    /**
     * Prints Empty{Active} or Empty{New}, depending on the flag.
     */
    override fun toString(): String = "Empty{${if (isActive()) "Active" else "New"}}"
}
