/*
 * Singleton Marker2 value whose toString text comes from StringTable.
 */
package app.ui

internal data object Sentinel5 : Marker2 {

    override fun toString(): String = StringTable.decodeString(13013)
}
