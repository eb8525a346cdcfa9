package app.ui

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
