package app.ui

/** Data point with a date, a numeric value and a place. */
data class PricePoint(val date: String, val value: Double, val place: String)
