/*
 * Singleton that serves as a price-alert result, button state and screen event. Any DismissState
 * counts as equal, and its hash is a fixed constant.
 */
package app.ui

object DismissState : PriceAlertResultCommand(), ButtonUiState, ScreenEvent {

    override fun equals(other: Any?): Boolean {
        return this === other || other is DismissState
    }

    override fun toString(): String {
        return StringTable.decodeString(12675)
    }

    override fun hashCode(): Int = -638170249

}
