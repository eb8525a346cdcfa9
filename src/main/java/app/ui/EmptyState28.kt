package app.ui

object EmptyState28 : ScreenMarker {

    override fun toString(): String {
        return StringTable.decodeString(42436)
    }

    override fun equals(other: Any?): Boolean {
        return other is EmptyState28
    }

    /**
     * A constant hash fits type-only equality.
     */
    override fun hashCode(): Int {
        return -1572841018
    }
}
