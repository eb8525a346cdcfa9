/*
 * Holds one document string; toString places it between two strings decoded from StringTable.
 */
package app.ui

data class Document(
    val document: String
) : DocumentState {

    override fun toString(): String {
        return StringBuilder(StringTable.decodeString(2673)).append(document).append(StringTable.decodeString(2674)).toString()
    }
}
