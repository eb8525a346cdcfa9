/*
 * Singleton asset type where every instance compares equal, with a fixed hash code and a display
 * name from the string table.
 */
package app.ui

object EmptyState26 : AssetType {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EmptyState26) return false

        return true
    }

    override fun hashCode(): Int {
        return -1342136377
    }

    override fun toString(): String {
        return StringTable.decodeString(39337)
    }
}
