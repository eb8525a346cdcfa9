/*
 * Holds one composable lambda that lays out four text rows in a column, with the column's children
 * arranged from the top and aligned to the start. The rows appear top to bottom in call order, and
 * each row's text comes from the string table.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

internal object ComposableSingletons19 {
    val lambda8: @Composable () -> Unit = @Composable {
            val modifier = Modifier
            val arrangement = Arrangement.Top
            val horizontalAlignment = Alignment.Start
            Column(
                modifier = modifier,
                verticalArrangement = arrangement,
                horizontalAlignment = horizontalAlignment
            ) {
                // The first pair row gets two strings and no colour argument, while the last pair
                // row gets DimmedColors.
                RowTextPair(
                    Modifier, StringTable.decodeString(32138), StringTable.decodeString(
                        32139
                    )
                )
                // This single row uses IdleTextColor and the next one uses DimmedColors, so the
                // two differ only in text and colour.
                RowText(
                    Modifier,
                    StringTable.decodeString(32140), IdleTextColor
                )
                RowText(
                    Modifier, StringTable.decodeString(
                        32141
                    ), DimmedColors
                )
                RowTextPair(
                    Modifier, StringTable.decodeString(32142), StringTable.decodeString(
                        32143
                    ), DimmedColors
                )
            }
        }
}
