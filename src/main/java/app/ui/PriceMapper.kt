/*
 * Turns a possibly null amount into a Price3 with no null fields.
 */
package app.ui

class PriceMapper : Converter3<FormattedAmount3?, Price3> {

    /**
     * A null amount, or any null field, is replaced by a string taken from StringTable.
     */
    override fun convert(amount: FormattedAmount3?): Price3 {
        return Price3(
            currency = amount?.currency ?: StringTable.decodeString(1041),
            formatted = amount?.formatted ?: StringTable.decodeString(1042),
            raw = amount?.raw ?: StringTable.decodeString(1043)
        )
    }
}
