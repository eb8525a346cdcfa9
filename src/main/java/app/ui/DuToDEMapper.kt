package app.ui

/**
 * Maps a [FormattedAmount4] into [PriceValue2]; a null source yields a value with null fields.
 */
class DuToDEMapper : Converter3<FormattedAmount4?, PriceValue2> {
    override fun convert(value: FormattedAmount4?): PriceValue2 =
        PriceValue2(value?.amount, value?.formatted, value?.symbol)
}
