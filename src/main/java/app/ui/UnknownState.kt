/*
 * Singleton CardDetails and Marker that equals only itself, with a constant hash and a
 * string-table name.
 */
package app.ui

object UnknownState : CardDetails(), Marker {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UnknownState) return false
        return true
    }

    override fun hashCode(): Int = 377421293

    override fun toString() = StringTable.decodeString(26379)
}
