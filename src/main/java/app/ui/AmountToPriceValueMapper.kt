/*
 * Copies an Amount's amount, formattedValue and symbol into a PriceValue; a null input gives all
 * three fields null.
 */
package app.ui

/**
 * Maps an [Amount] to a [PriceValue].
 */
class AmountToPriceValueMapper : Converter<Amount, PriceValue> {
    override fun convert(from: Amount?): PriceValue {
        return PriceValue(
            value = from?.amount,
            formatted = from?.formattedValue,
            currency = from?.symbol
        )
    }
}
