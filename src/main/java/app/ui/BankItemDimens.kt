/*
 * Holds the fixed 72 dp height for a bank item as a Compose Dp.
 */
package app.ui

object BankItemDimens {
    private val ITEM_HEIGHT = androidx.compose.ui.unit.Dp(72f)
    
    fun getItemHeight() = ITEM_HEIGHT
}
