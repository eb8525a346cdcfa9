/*
 * Fee whose label and currency share one string-table default; rate defaults to 0.
 */
package app.ui

data class PercentageFee(
    val label: String = StringTable.decodeString(53607),
    val currency: String = StringTable.decodeString(53607),
    val percentualRaw: Float = 0F
)
