package br.com.evlavan.corekotlin.format

/**
 * Turns a Brazilian date, day/month/year, into ISO 8601, year-month-day. Text that is not three
 * parts split by '/' comes back unchanged.
 */
fun brToDateIsoFormat(date: String): String {
    val parts = date.trim().split('/')
    if (parts.size != 3) return date
    val (day, month, year) = parts
    return "$year-${month.padStart(2, '0')}-${day.padStart(2, '0')}"
}
