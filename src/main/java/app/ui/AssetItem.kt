package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Every field defaults to the same table string, so a no-argument instance is valid.
 */
data class AssetItem(
    val symbol: String = StringTable.get(18446),
    val name: String = StringTable.get(18446),
    val currency: String = StringTable.get(18446),
    val profitability: String = StringTable.get(18446),
    val imageUrl: String = StringTable.get(18446)
) {
    /**
     * Reads the current session color, so call it only from composable code.
     */
    @Composable fun contentColor(): Color = LocalAccessors.currentSession.color()

    // Assigned once per instance; not part of equals/hashCode.
    val uniqueId: String = IdGenerator.newId()
}
