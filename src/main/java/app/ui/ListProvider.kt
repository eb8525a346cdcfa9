/*
 * Supplies an active list and reports whether the source is active.
 */
package app.ui

internal interface ListProvider {
    fun getList(): ActiveList

    fun isActive(): Boolean
}
