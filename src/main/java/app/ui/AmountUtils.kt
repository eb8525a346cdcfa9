/*
 * Amount helpers that reformat typed amount text, format BigDecimal products as a TextFieldValue
 * with the cursor at the end, and check an amount against a limit or a balance.
 */
package app.ui

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.NumberFormat

private val amountFormat = NumberFormats2.createNumberFormat(1, null, 8, 8, RoundingMode.DOWN)

val format: NumberFormat get() = amountFormat

/**
 * Keeps at most the first 24 characters; shorter strings come back unchanged.
 */
fun String.truncate(): String = take(24)

fun String.formatAmount(): String {
    var adjusted = NumberFormats.normalizeSeparators(this)
    if (adjusted!!.isEmpty()) adjusted = StringTable.decodeString(13112)
    // If parsing throws NumberFormatException, number stays 0, so unparseable text is formatted as
    // zero.
    var number: Number = 0
    try {
        number = adjusted!!.toDouble() / NumberFormatPrecision.NUMBER_FORMAT_WITH_EIGHT_FRACTIONS.division
    } catch (e: NumberFormatException) {
    }
    return NumberFormats.formatNumber(NumberFormatPrecision.NUMBER_FORMAT_WITH_EIGHT_FRACTIONS.mask, number)
}

fun BigDecimal.formatProduct(second: BigDecimal = BigDecimal(1.0)): TextFieldValue {
    val formatted = amountFormat.format(this * second)
    // TextRange(formatted.length) is a collapsed selection, which places the cursor after the last
    // character.
    return TextFieldValue(formatted, TextRange(formatted.length))
}

fun BigDecimal.isValidAmount(second: BigDecimal): Boolean =
    this > BigDecimal.ZERO && this isLessThanOrEqual second

fun checkBalance(first: BigDecimal, second: BigDecimal): InputValidationState = when {
    // Zero is tested first, so a zero amount reports EQUAL_TO_ZERO whatever the balance is.
    isZero(second) -> InputValidationState.EQUAL_TO_ZERO
    second isGreaterThan first -> InputValidationState.AMOUNT_GREATER_BALANCE
    else -> InputValidationState.SUCCESS
}
