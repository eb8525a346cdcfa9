package app.ui

fun formatTwoDecimals(number: String): String =
    UiUtils.formatNumber(NumberFormatMask.NUMBER_FORMAT_WITH_TWO_FRACTIONS.mask, number.toDouble())
