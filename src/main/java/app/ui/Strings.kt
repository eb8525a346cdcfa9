/*
 * Gathers string resource ids under one object and hooks a decoder step into class loading. The
 * constants are plain Int ids copied from R.string; const values are inlined at compile time, so
 * reading them neither resolves any text nor runs the init block. Only touching a non-const member
 * such as defaultText or decode initializes the object, which runs StringDecoder.load first.
 * Turning an id into text still needs stringResource or a Resources lookup at the call site.
 */
package app.ui

/**
 * Holds a string that [StringDecoder] fills in when this class is loaded.
 */
object Strings {
    @JvmField
    val defaultText: String? = null

    init {
        // Runs once, on the first access that initializes the object, and hands StringDecoder.load
        // the Class of this object together with the number 377.
        StringDecoder.load(Strings::class.java, 377)
    }

    @JvmStatic fun decode(id: Int): String = hiddenString(id)

    // String resources that the screens read as Strings.<name>.
    const val backAction = R.string.backAction
    /**
     * Each entry only renames an R.string id, so renaming or deleting a resource breaks
     * compilation here rather than failing at runtime.
     */
    const val body = R.string.body
    const val continueLabel = R.string.continueLabel
    const val copyLabel = R.string.copyLabel
    const val defaultFeedbackDescription = R.string.defaultFeedbackDescription
    const val defaultFeedbackTitle = R.string.defaultFeedbackTitle
    const val errorActionLabel = R.string.errorActionLabel
    const val errorImageDescription = R.string.errorImageDescription
    const val errorMessage = R.string.errorMessage
    const val errorMessageFallback = R.string.errorMessageFallback
    const val errorSubtitleFallback = R.string.errorSubtitleFallback
    const val errorTitle = R.string.errorTitle
    const val feedbackButtonLabel = R.string.feedbackButtonLabel
    const val fifthLimitDescription = R.string.fifthLimitDescription
    const val fifthLimitTitle = R.string.fifthLimitTitle
    const val finalizeButton = R.string.finalizeButton
    const val firstFeedbackDescription = R.string.firstFeedbackDescription
    const val firstFeedbackTitle = R.string.firstFeedbackTitle
    const val firstLimitDescription = R.string.firstLimitDescription
    const val firstLimitTitle = R.string.firstLimitTitle
    const val fourthLimitDescription = R.string.fourthLimitDescription
    const val fourthLimitTitle = R.string.fourthLimitTitle
    const val keepLabel = R.string.keepLabel
    const val limitTypeTitle = R.string.limitTypeTitle
    const val loadingMessage = R.string.loadingMessage
    const val noticeTitle = R.string.noticeTitle
    const val pinAction = R.string.pinAction
    const val placeholder = R.string.placeholder
    const val releaseLabel = R.string.releaseLabel
    const val secondFeedbackDescription = R.string.secondFeedbackDescription
    const val secondFeedbackTitle = R.string.secondFeedbackTitle
    const val secondLimitDescription = R.string.secondLimitDescription
    const val secondLimitTitle = R.string.secondLimitTitle
    const val shareButton = R.string.shareButton
    const val shareSubtitle = R.string.shareSubtitle
    const val shareTitle = R.string.shareTitle
    const val sheetMessage = R.string.sheetMessage
    const val sheetTitle = R.string.sheetTitle
    const val thirdLimitDescription = R.string.thirdLimitDescription
    const val thirdLimitTitle = R.string.thirdLimitTitle
    const val title = R.string.title
    const val tryAgain = R.string.tryAgain

    // The order confirmation sheet.
    const val feesErrorMessage = R.string.feesErrorMessage
    const val limitBuyHeader = R.string.limitBuyHeader
    const val limitOrderDetails = R.string.limitOrderDetails
    const val confirmBuy = R.string.confirmBuy
    const val limitBuyQuantityLabel = R.string.limitBuyQuantityLabel
    const val limitPriceLabel = R.string.limitPriceLabel
    const val limitBuyTotalLabel = R.string.limitBuyTotalLabel
    const val marketBuyHeader = R.string.marketBuyHeader
    const val marketBuyDetails = R.string.marketBuyDetails
    const val marketBuyQuantityLabel = R.string.marketBuyQuantityLabel
    const val marketBuyPriceLabel = R.string.marketBuyPriceLabel
    const val marketBuyTotalLabel = R.string.marketBuyTotalLabel
    const val limitSellHeader = R.string.limitSellHeader
    const val confirmSell = R.string.confirmSell
    const val sellQuantityLabel = R.string.sellQuantityLabel
    const val marketSellHeader = R.string.marketSellHeader
    const val marketSellDetails = R.string.marketSellDetails
    const val marketSellPriceLabel = R.string.marketSellPriceLabel
    const val mdbaDisclaimer = R.string.mdbaDisclaimer
    const val marketOrderTerms = R.string.marketOrderTerms
    const val limitOrderTerms = R.string.limitOrderTerms
    const val feeAmount = R.string.feeAmount
}
