/*
 * Singleton UI event whose string form is a fixed table entry.
 */
package app.ui

data object NoneState27 : UiEvent3 {

    override fun toString(): String {
        val race = StringTable.decodeString(947)
        return race
    }
}
