/*
 * Singleton marker whose toString reads its text from the string table.
 */
package app.ui

data object RegisterInProgressState : Marker2 { 
    override fun toString(): kotlin.String = StringTable.decodeString(15395) 
}
