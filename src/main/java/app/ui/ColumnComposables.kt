/*
 * Holds a composable lambda that lays out three ClickableIconRow entries in a column with 5 dp
 * between them; each row gets a label decoded from the string table, its own third argument and
 * null as the last.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object ColumnComposables {
    val columnContent: @Composable () -> Unit = {
        Column(verticalArrangement = Arrangement.spacedBy(5.dp)) {
            ClickableIconRow(Modifier, StringTable.decodeString(28633), HintDefaults, null)
            ClickableIconRow(Modifier, StringTable.decodeString(28634), ThemeIconStyle, null)
            ClickableIconRow(Modifier, StringTable.decodeString(28635), BrandThemeTokens, null)
        }
    }
}
