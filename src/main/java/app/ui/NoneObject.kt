/*
 * Marker singleton whose string form is looked up in StringTable.
 */
package app.ui

internal data object NoneObject : MarkerInterface {
    override fun toString(): String = StringTable.decodeString(4188)
}
