package app.ui

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.NumberFormat
import java.util.Locale

internal object FormatUtils {

    init {
        StringTable.register(FormatUtils::class.java, 1202)
    }

    /**
     * Builds a fresh NumberFormat per call, since NumberFormat instances are not synchronized.
     */
    internal fun createFormat(): NumberFormat {
        val format = NumberFormat.getInstance(Locale(StringTable.decodeString(37497), StringTable.decodeString(37498)))
        format.isParseIntegerOnly = false
        format.minimumIntegerDigits = 1
        // Truncates instead of rounding: with three fraction digits, 2.9999 gives 2.999.
        format.roundingMode = RoundingMode.DOWN
        return format
    }

    internal fun format(decimal: BigDecimal): String = createFormat().format(decimal).toString()
}
