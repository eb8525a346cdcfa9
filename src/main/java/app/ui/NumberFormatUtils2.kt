package app.ui

import java.math.BigDecimal

fun formatDecimal(
    value: Double,
    minFractionDigits: Int? = null,
    maxFractionDigits: Int? = null
): String {
    val format = DecimalFormatter.createFormat()
    // A null argument leaves that fraction-digit setting at the format's default.
    minFractionDigits?.let { format.minimumFractionDigits = it }
    maxFractionDigits?.let { format.maximumFractionDigits = it }
    return format.format(value)
}

/** An amount with two fraction digits, as the market order panel's buy side shows and types it. */
fun formatDecimal(value: BigDecimal): String =
    NumberFormats.formatNumber(NumberFormatPrecision.NUMBER_FORMAT_WITH_TWO_FRACTIONS.mask, value)
