/*
 * A singleton screen marker whose equality is a type check and whose text comes from the string
 * table.
 */
package app.ui

object WalletListError : ScreenMarker {

    override fun toString(): String {
        return StringTable.decodeString(42436)
    }

    override fun equals(other: Any?): Boolean {
        return other is WalletListError
    }

    /**
     * A constant hash fits type-only equality.
     */
    override fun hashCode(): Int {
        return -1572841018
    }
}
