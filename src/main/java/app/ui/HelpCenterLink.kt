/*
 * Singleton deep link whose string form comes from the string table.
 */
package app.ui

data object HelpCenterLink: DeepLink() {
    override fun toString() = StringTable.getString(40190)
}
