/*
 * Converts a satoshi amount, given as text, into whole coins and formats the result with the
 * caller's DecimalFormat.
 */
package app.ui

import java.text.DecimalFormat

object CoinAmountFormatter {

    fun formatSatoshis(
        format: DecimalFormat,
        satoshis: String,
    ): String {
        val sanitized = satoshis
            .replace(StringTable.decodeString(5513), StringTable.decodeString(5514))
            .replace(StringTable.decodeString(5515), StringTable.decodeString(5516))

        return try {
            // Divides by 100,000,000, so "150000000" becomes 1.5 before formatting; text that
            // still fails to parse after the two replacements returns the fixed fallback.
            format.format(sanitized.toDouble() / 100_000_000.0)
        } catch (e: NumberFormatException) {
            StringTable.decodeString(5518)
        }
    }

}
