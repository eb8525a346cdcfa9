/*
 * Singleton marker state whose toString returns a string looked up in StringTable.
 */
package app.ui

data object NoneState4 : UiMarker {
    override fun toString(): String = StringTable.decodeString(54943)
}
