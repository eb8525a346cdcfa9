/*
 * Singleton state whose string form comes from a decoded table entry.
 */
package app.ui

data object EmptyState36 : ConstantsOnlyBase() {
    override fun toString(): String = StringTable.decodeString(15330)
}
