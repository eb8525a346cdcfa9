package app.ui

import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

/**
 * Amounts are shown in the Brazilian form (1.234,56), the form NumberFormatUtils.parseBigDecimal reads back.
 */
object DecimalFormatter {
    fun createFormat(): DecimalFormat = NumberFormat.getNumberInstance(Locale("pt", "BR")) as DecimalFormat
}
