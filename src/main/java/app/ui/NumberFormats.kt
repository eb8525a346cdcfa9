package app.ui

import java.math.RoundingMode
import java.text.NumberFormat

/**
 * Number formats of the amount fields: the formats of [NumberFormats2] under the names the callers
 * use, and [normalizeSeparators], which keeps only the digits of a typed amount so that callers
 * divide it by the scale of its fraction digits.
 */
object NumberFormats {
    @JvmStatic
    fun createNumberFormat(
        minIntegerDigits: Int?,
        maxIntegerDigits: Int?,
        minFractionDigits: Int?,
        maxFractionDigits: Int?,
        roundingMode: RoundingMode?,
    ): NumberFormat = NumberFormats2.createNumberFormat(
        minIntegerDigits, maxIntegerDigits, minFractionDigits, maxFractionDigits, roundingMode
    )

    @JvmStatic
    fun create(
        minIntegerDigits: Int?,
        maxIntegerDigits: Int?,
        minFractionDigits: Int?,
        maxFractionDigits: Int?,
        roundingMode: RoundingMode?,
    ): NumberFormat = createNumberFormat(minIntegerDigits, maxIntegerDigits, minFractionDigits, maxFractionDigits, roundingMode)

    @JvmStatic
    fun formatNumber(pattern: String, number: Number): String = NumberFormats2.formatWithPattern(pattern, number)

    @JvmStatic
    fun parse(text: String?): Number? = NumberFormats2.parse3(text)

    @JvmStatic
    fun formatCompact(number: Number): String = NumberFormats2.formatCompact(number)

    @JvmStatic
    fun normalizeSeparators(text: String?): String? = text?.filter { it in '0'..'9' }
}
