/*
 * Maps cursor offsets between the raw digit text and its masked decimal display. When the raw text
 * fits within the decimal digits, the mask adds zeros on the left, so offsets are counted back
 * from the end. Otherwise separators before the cursor are added or removed.
 */
package app.ui

import androidx.compose.ui.text.input.OffsetMapping

class DecimalMaskOffsetMapping(
    private val unmaskedText: String,
    private val maskedText: String,
    private val decimalDigits: Int
) : OffsetMapping {

    override fun originalToTransformed(offset: Int): Int {
        return if (unmaskedText.length <= decimalDigits) {
            // Fill with 0.000...
            val diff = unmaskedText.length - offset
            // Example: raw "12", two decimals, masked "0.12". Raw offset 1 has diff 1, so it maps
            // to 4 - 1 = 3.
            maskedText.length - diff
        } else {
            // Example: masked "1,234.56" at offset 2 counts one comma before the third digit, so
            // it maps to 3.
            val separatorsCount = findTransformedIndex(offset, maskedText)
            offset + separatorsCount
        }
    }

    override fun transformedToOriginal(offset: Int): Int {
        return if (unmaskedText.length <= decimalDigits) {
            // Fill with 0.000...
            val filledZerosCount = maskedText.length - offset
            (unmaskedText.length - filledZerosCount).coerceAtLeast(0)
        } else {
            // Example: offset 3 in "1,234.56" looks at "1,2", which holds one non-digit, so it
            // maps to 2.
            offset - maskedText.take(offset).count { !it.isDigit() }
        }
    }

    /**
     * Returns the count of non-digit characters in the formatted string before the digit at offset.
     */
    private fun findTransformedIndex(offset: Int, s: String): Int {
        // The loop stops once it has passed offset digits, so only separators before that digit
        // are counted.
        var count = 0
        var digits = 0
        for (char in s) {
            if (!char.isDigit()) {
                count++
            } else {
                digits++
            }

            if (digits > offset) {
                break
            }
        }
        return count
    }
}
