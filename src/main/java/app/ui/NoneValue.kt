/*
 * A marker singleton whose toString returns a string decoded from StringTable.
 */
package app.ui

internal data object NoneValue : Marker2 {

    override fun toString() = StringTable.decodeString(37828)
}
