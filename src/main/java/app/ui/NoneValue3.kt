/*
 * Singleton Marker19 whose toString returns a StringTable-decoded string, not its name.
 */
package app.ui

data object NoneValue3 : Marker19 {
    override fun toString(): String {
        return StringTable.decodeString(1045)
    }
}
