/*
 * Singleton marker state whose string form comes from a table entry.
 */
package app.ui

data object IdleState62 : MarkerInterface {
    override fun toString() = StringTable.decodeString(53802)
}
