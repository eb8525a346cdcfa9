package app.ui

/** The number masks of the amount fields stand under [NumberFormatPrecision]. */
typealias NumberFormatMask = NumberFormatPrecision
