/*
 * Deep-link singleton whose text form comes from the string table.
 */
package app.ui

data object DepositLink : DeepLink() {

    override fun toString(): String = StringTable.decodeString(4260)
}
