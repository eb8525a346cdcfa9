/*
 * Singleton HomeUiState equal only to itself, with a fixed hash and a table-looked-up string form.
 */
package app.ui

object UnspecifiedMarker : HomeUiState {
    override fun equals(other: Any?): Boolean = other is UnspecifiedMarker

    override fun hashCode(): Int = -1811075852

    override fun toString(): String = StringTable.lookup(9390)
}
