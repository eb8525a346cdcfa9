/*
 * Singleton Marker8 whose toString always returns the fixed text "Active".
 */
package app.ui

object ActiveStatus : Marker8 {
    override fun toString(): String = "Active"
}
