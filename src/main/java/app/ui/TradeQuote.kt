package app.ui

/**
 * The simplified buy/sell form's order preview: what the confirmation sheet is opened with.
 * [affiliateLink] is the value the terms screen handed back, if any.
 */
data class TradeQuote(
    val isBuyOption: Boolean,
    val assetName: String,
    val baseId: String,
    val fiatQuantity: String,
    val decimals: Int,
    val affiliateLink: String?,
    val quoteId: String
) : AbstractBase()
