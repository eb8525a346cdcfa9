/*
 * Builds a CurrencyAmount field by field. A null input, or any null field, falls back to its own
 * string-table entry.
 */
package app.ui

class LabelMapper : Converter3<FormattedAmount3?, CurrencyAmount> {
    override fun convert(input: FormattedAmount3?): CurrencyAmount =
        CurrencyAmount(
            input?.currency ?: StringTable.decodeString(961),
            input?.formatted ?: StringTable.decodeString(962),
            input?.raw ?: StringTable.decodeString(963)
        )
}
