/*
 * Singleton state whose toString reads its text from the shared string table.
 */
package app.ui

data object NoneState13 : AbstractSupport() {
    override fun toString() = StringTable.decodeString(16186) 
}
