/*
 * An AssetsUiState holding ConfigHolder2 entries, with strings loaded when the companion
 * initialises.
 */
package app.ui

data class KeyList(
    val keys: List<ConfigHolder2>
) : AssetsUiState {
    
    companion object {
        init {
            StringTable.loadStrings(KeyList::class.java, 877)
        }
    }

    override fun toString(): String = StringTable.decodeString(26890) + keys + StringTable.decodeString(26891)
}
