package app.ui

import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Test

/** The ratio of two limits, cut (not rounded) to eight places; a zero base gives zero instead of failing. */
class RatioCalculatorTest {
    @Test fun ratioIsCutToEightPlacesAndAZeroBaseGivesZero() {
        assertEquals(BigDecimal("0.66666666"), RatioCalculator().safeRatio(3.0, 2.0))
        assertEquals(0, BigDecimal.ZERO.compareTo(RatioCalculator().safeRatio(0.0, 5.0)))
    }
}
