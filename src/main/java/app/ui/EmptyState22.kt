/*
 * Marker21 singleton whose toString returns a looked-up string.
 */
package app.ui

data object EmptyState22 : Marker21 {
    override fun toString(): String = StringTable.lookup(35592)
}
