/*
 * Formats a fractional change as a signed percent string and classifies it as appreciation,
 * depreciation or unchanged.
 */
package app.ui

import java.math.BigDecimal
import kotlin.math.absoluteValue

object PercentChangeFormatter{
    fun format(percent: BigDecimal?): Pair<String, PriceTrend> =
        percent?.run {
            val percentPrepend : String
            // compareTo ignores scale, so 0.00 is treated as zero and gets an empty prefix and
            // INVARIABLE.
            val trend = this.compareTo(BigDecimal.ZERO).let { r ->
                when(r){
                    1 -> {
                        percentPrepend = HiddenStrings.decodeString(2716)
                        PriceTrend.APPRECIATION
                    }
                    -1 ->{
                        percentPrepend = HiddenStrings.decodeString(2715)
                        PriceTrend.DEPRECIATION
                    }
                    else -> {
                        percentPrepend = ""
                        PriceTrend.INVARIABLE
                    }
                }
            }
            val prepend = percentPrepend
            // Only the absolute value is formatted, since the prefix carries the sign: -0.0125 is
            // formatted as 1.25, then suffixed.
            val percentString = prepend +NumberFormats2.formatCurrency(
                this.toDouble().absoluteValue * 100.0)
            Pair(percentString + HiddenStrings.decodeString(2717), trend)

        } ?: Pair(HiddenStrings.decodeString(2715), PriceTrend.INVARIABLE)
}
