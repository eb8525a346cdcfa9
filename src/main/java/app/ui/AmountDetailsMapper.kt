package app.ui

/**
 * Maps a [FormattedAmount4] into [AmountDetails]; a null source yields details with null fields.
 */
class AmountDetailsMapper : Converter3<app.ui.FormattedAmount4?, app.ui.AmountDetails> {
    /**
     * Fields are passed by position as amount, formatted and symbol, so the order must match
     * AmountDetails.
     */
    override fun convert(source: app.ui.FormattedAmount4?): app.ui.AmountDetails {
        return app.ui.AmountDetails(
            source?.amount,
            source?.formatted,
            source?.symbol
        )
    }
}
