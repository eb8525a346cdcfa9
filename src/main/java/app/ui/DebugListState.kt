/*
 * Wraps an ActiveList as a ListProvider that is never active. When DEBUG is set, its string form
 * comes from the list.
 */
package app.ui

internal class DebugListState(
    override val list: ActiveList,
) : ListProvider {
    override fun toString(): String = if (DEBUG) list.getString("New") else super.toString()

    override val isActive: Boolean = false
}
