/*
 * Data class wrapping a ScreenConfig; toString places the state between two decoded strings loaded
 * when the class initializes.
 */
package app.ui

data class ItemState(val state: ScreenConfig) :
    ActionMarker {

    public override fun toString(): String = StringTable.decodeString(
        49381
    ) + state + StringTable.decodeString(
        49382
    )

    companion object {
        init {
            StringTable.load(ItemState::class.java, 1427)
        }
    }
}
