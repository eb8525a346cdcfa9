/*
 * Formats a string of digits for display as a grouped number with a fixed count of decimals, using
 * the default locale's separators and zero digit. The last numberOfDecimals characters become the
 * fraction and the rest become the integer part. fixedCursorAtTheEnd chooses FixedOffsetMapping
 * over DecimalMaskOffsetMapping.
 */
package app.ui

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols

class DecimalInputTransformation constructor(
    private val fixedCursorAtTheEnd: Boolean = true,
    private val numberOfDecimals: Int = 2,
) : VisualTransformation {

    private val decimalFormatSymbols = DecimalFormat().decimalFormatSymbols

    override fun filter(text: AnnotatedString): TransformedText {
        val thousandsSeparator = decimalFormatSymbols.groupingSeparator
        val commaSeparator = decimalFormatSymbols.decimalSeparator
        val zeroDigit = decimalFormatSymbols.zeroDigit

        val parsed = text.text
        val formatted = buildString {
            // Groups digits from the right by reversing the text, chunking it by three, joining
            // the chunks and reversing back. With two decimals, "1234567" gives "12,345" before
            // the fraction when the grouping separator is a comma.
            parsed
                .dropLast(numberOfDecimals)
                .reversed()
                .chunked(3)
                .joinToString(thousandsSeparator.toString())
                .reversed()
                .also { append(it.ifEmpty { zeroDigit.toString() }) }

            append(commaSeparator)

            parsed.takeLast(numberOfDecimals)
                .let { str ->
                    if (str.length != numberOfDecimals) {
                        // Short input is left-padded with zeros. "5" gives the zero digit as the
                        // integer part and "05" as the fraction.
                        val size = numberOfDecimals - str.length
                        "${List(size) { zeroDigit }.joinToString(PADDING_SEPARATOR)}$str"
                    } else {
                        str
                    }
                }
                .also { append(it) }
        }

        return TransformedText(
            text = AnnotatedString(
                text = formatted,
                spanStyles = text.spanStyles,
                paragraphStyles = text.paragraphStyles,
            ),
            offsetMapping =
            if (fixedCursorAtTheEnd) {
                FixedOffsetMapping(parsed.length, formatted.length)
            } else {
                DecimalMaskOffsetMapping(text.toString(), formatted.toString(), numberOfDecimals)
            },
        )
    }

    internal companion object {
        private const val ZERO = 0
        const val DEFAULT_ZERO = ZERO
        private val PADDING_SEPARATOR = StringTable.decodeString(45127)
    }
}
