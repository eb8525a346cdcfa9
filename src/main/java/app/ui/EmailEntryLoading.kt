/*
 * Singleton button loading state, equal only to itself, with a constant hash and a decoded
 * toString.
 */
package app.ui

object EmailEntryLoading : ButtonUiState {
    override fun equals(other: Any?): Boolean =
        this === other || other is EmailEntryLoading

    override fun hashCode(): Int = -1580614933

    override fun toString(): String =
        StringTable.decodeString(44434)
}
