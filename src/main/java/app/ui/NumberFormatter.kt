package app.ui

fun formatTwoDecimals(number: String): String =
    UiUtils.formatNumber(NumberFormatMask.NUMBER_FORMAT_WITH_TWO_FRACTIONS.mask, number.toDouble())

/** [formatTwoDecimals] under the object name its callers use. */
object NumberFormatter {
    fun formatTwoDecimals(number: String): String = app.ui.formatTwoDecimals(number)
}
