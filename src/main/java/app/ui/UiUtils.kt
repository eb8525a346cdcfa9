/*
 * Presentation helpers that format numbers with a fixed locale's symbols and map integer indices
 * to theme colors.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

object UiUtils {

    /**
     * Formata o número com o padrão informado, usando os símbolos de um locale fixo.
     */
    fun formatNumber(pattern: String, number: Number): String {
        // The pattern "#,##0.00" with 1234.5 gives 1234.50 grouped by thousands, using this
        // locale's grouping and decimal separators, and new objects are built on every call.
        val symbols = DecimalFormatSymbols.getInstance(Locale(StringTable.decodeString(40419), StringTable.decodeString(40420)))
        val decimalFormat = DecimalFormat(pattern, symbols)
        return decimalFormat.format(number)
    }

    @Composable
    fun themeColor(index: Int): Color {
        // Indices 2, 4, 5 and 6 share the surface color, and any unlisted index, such as 0, 7, 9
        // or a negative, gets the disabled color.
        return when (index) {
            8 -> ThemeColors.backgroundColor()
            1 -> ThemeColors.primaryColor()
            10 -> ThemeColors.errorColor()
            3 -> ThemeColors.accentColor()
            2, 4, 5, 6 -> ThemeColors.surfaceColor()
            else -> ThemeColors.disabledColor()
        }
    }
}
