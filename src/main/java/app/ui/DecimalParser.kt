/*
 * Parses text into a BigDecimal: two string replacements rewrite the input, then a NumberFormat
 * for a fixed locale parses it. A null parse result or a ParseException gives the same fixed
 * fallback value.
 */
package app.ui

import java.math.BigDecimal
import java.text.NumberFormat
import java.text.ParseException
import java.util.Locale

fun parseDecimal(s: String): BigDecimal {
  val failureValue = StringTable.decodeString(15956)
  return try {
    val sanitizedInput = s
      .replace(StringTable.decodeString(15958), StringTable.decodeString(15959))
      .replace(StringTable.decodeString(15960), StringTable.decodeString(15961))

    val formatter = NumberFormat.getInstance(Locale(StringTable.decodeString(15962), StringTable.decodeString(15963)))
    // parse reads only the leading part of the text that forms a number, and throws ParseException
    // when no number starts the text.
    val result = formatter.parse(sanitizedInput)
    // The parsed Number goes through toString, so a Long or Double result becomes decimal text
    // before BigDecimal reads it.
    result?.toString()?.let { BigDecimal(it) } ?: BigDecimal(failureValue)
  } catch (e: ParseException) {
    BigDecimal(failureValue)
  }
}
