package app.ui

import org.junit.Assert.assertEquals
import org.junit.Test

/** The cursor of a masked amount field (digits with separators) must land on the same digit both ways. */
class DecimalMaskOffsetMappingTest {
    @Test fun cursorAtTheEndStaysAtTheEndPastSeparators() {
        val mapping = DecimalMaskOffsetMapping("1234567", "12.345,67", 2)
        assertEquals(9, mapping.originalToTransformed(7))
        assertEquals(7, mapping.transformedToOriginal(9))
        assertEquals(3, mapping.originalToTransformed(2))
    }

    @Test fun shortInputIsZeroPaddedAndCountsFromTheEnd() {
        val mapping = DecimalMaskOffsetMapping("1", "0,01", 2)
        assertEquals(4, mapping.originalToTransformed(1))
        assertEquals(1, mapping.transformedToOriginal(4))
        assertEquals(0, mapping.transformedToOriginal(0))
    }
}
