/*
 * Turns a possibly null FormattedAmount3 into a Price2. Currency, formatted and raw are each
 * copied from the input, or taken from their own StringTable entry when that value or the whole
 * input is null.
 */
package app.ui

class ItemDtoMapper : Converter3<FormattedAmount3?, Price2> {

    companion object {
        const val VERSION = 0
    }

    override fun convert(t: FormattedAmount3?): Price2 {
        return Price2(
            currency = t?.currency ?: StringTable.decodeString(1092),
            formatted = t?.formatted ?: StringTable.decodeString(1093),
            raw = t?.raw ?: StringTable.decodeString(1094)
        )
    }
}
