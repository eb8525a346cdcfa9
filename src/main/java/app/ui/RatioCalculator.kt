/*
 * Computes max divided by min as a BigDecimal rounded down to eight places, returning zero when
 * min is zero.
 */
package app.ui

import br.com.evlavan.corekotlin.round
import java.math.BigDecimal
import java.math.RoundingMode

class RatioCalculator {
    fun safeRatio(min: Double, max: Double): BigDecimal {
        // Both 0.0 and -0.0 compare equal to zero here, so either one takes the zero branch.
        val ratio = if (min != ZERO.toDouble()) {
            BigDecimal((max / min).toString())
        } else {
            BigDecimal(ZERO.toDouble().toString())
        }
        return ratio.round(8, RoundingMode.DOWN)
    }

    companion object {
        private const val ZERO = 0
    }
}
