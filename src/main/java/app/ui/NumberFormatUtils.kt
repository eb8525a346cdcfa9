/*
 * Turns numeric strings into display text or BigDecimal values. Every method here that parses text
 * uses the BigDecimal constructor, so empty or non-numeric text throws NumberFormatException,
 * except empty text in parseOrZero. formatAmount sends values of a million or more to
 * formatCompact.
 */
package app.ui

import java.math.BigDecimal
import java.text.DecimalFormat
import kotlin.math.floor
import kotlin.math.log10
import kotlin.math.pow

object NumberFormatUtils {
    private const val DEFAULT_PRECISION = 0
    private const val DEFAULT_VALUE = 0.0

    fun formatAmount(
        value: String,
        minIntegerDigits: Int? = null,
        precision: Int? = null
    ): String {
        val formatter = DecimalFormatter.createFormat()

        minIntegerDigits?.let { formatter.minimumFractionDigits = it }
        precision?.let { formatter.maximumFractionDigits = it }

        val parsedValue = BigDecimal(value)
        val compactNumber = BigDecimal.valueOf(1_000_000)

        // "2500000.75" goes to formatCompact, where toLong drops the .75 and the result is 2.5
        // scaled with 'M'. Below a million, the fraction digit settings above apply.
        return if (parsedValue >= compactNumber)
            formatCompact(parsedValue)
        else
            formatter.format(parsedValue)
    }

    // Scales the value by powers of a thousand and appends the matching suffix.
    fun formatCompact(number: Number): String {
        val suffixChars = charArrayOf(' ', 'k', 'M', 'B', 'T', 'P', 'E')
        val longNumber = number.toLong()
        val numberValue = longNumber.toDouble()

        // 2,500,000 gives base 6 and index 2, which is 'M'. Zero becomes Int.MIN_VALUE through
        // negative infinity, and a negative number becomes 0 through NaN. Both, like values under
        // 1000, take the plain branch.
        val base = floor(log10(numberValue)).toInt()
        val chosenValue = base / 3
        return if (base >= 3 && chosenValue < suffixChars.size) {
            DecimalFormat(StringTable.decodeString(27688)).format(
                numberValue / 10.0.pow((chosenValue * 3).toDouble())
            ) + suffixChars[chosenValue]
        } else {
            DecimalFormat(StringTable.decodeString(27689)).format(longNumber)
        }
    }

    fun formatDecimal(value: String, minIntegerDigits: Int? = null, precision: Int? = null): String {
        val formatter = DecimalFormatter.createFormat()
        minIntegerDigits?.let { formatter.minimumFractionDigits = it }
        precision?.let { formatter.maximumFractionDigits = it }
        val parsedValue = BigDecimal(value)

        return formatter.format(parsedValue)
    }

    fun parseBigDecimal(value: String): BigDecimal =
        BigDecimal(value.replace(StringTable.decodeString(27691), StringTable.decodeString(27692)).replace(StringTable.decodeString(27693), StringTable.decodeString(27694)))

    /**
     * The replacements run in order, so each later pair also sees characters produced by an
     * earlier one.
     */
    fun normalizeNumber(value: String): String = value
        .replace(StringTable.decodeString(27703), StringTable.decodeString(27704))
        .replace(StringTable.decodeString(27705), StringTable.decodeString(27706))
        .replace(StringTable.decodeString(27707), StringTable.decodeString(27708))

    fun parseOrZero(value: String): BigDecimal {
        return when {
            // Only the exact empty string takes this branch; blank or other non-numeric text still
            // throws.
            value.isEmpty() -> BigDecimal(StringTable.decodeString(27701))
            else -> BigDecimal(value)
        }
    }
}
