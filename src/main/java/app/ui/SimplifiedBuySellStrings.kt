/*
 * Gathers the string resource ids of the simplified buy and sell screens in one object, so callers
 * such as SimplifiedBuySellPagerAdapter name them through it.
 */
package app.ui

/**
 * Resource ids that the code reads through this table in place of R: each member is the resource of
 * the same name.
 */
object SimplifiedBuySellStrings {
    /**
     * buyAmount, buyLimit and buyStatus pair by name with sellAmount, sellLimit and sellStatus
     * further down.
     */
    const val buyAmount = app.ui.R.string.buyAmount
    const val buyLimit = app.ui.R.string.buyLimit
    const val buyStatus = app.ui.R.string.buyStatus
    const val cardTitle = app.ui.R.string.cardTitle
    const val dialogConfirm = app.ui.R.string.dialogConfirm
    const val dialogTitle = app.ui.R.string.dialogTitle
    const val ds = app.ui.R.string.ds
    /**
     * The section ids come as title and body pairs for the first to fifth sections, listed
     * alphabetically rather than in section order.
     */
    const val fifthSectionBody = app.ui.R.string.fifthSectionBody
    const val fifthSectionTitle = app.ui.R.string.fifthSectionTitle
    const val firstSectionBody = app.ui.R.string.firstSectionBody
    const val firstSectionTitle = app.ui.R.string.firstSectionTitle
    const val fourthSectionBody = app.ui.R.string.fourthSectionBody
    const val fourthSectionTitle = app.ui.R.string.fourthSectionTitle
    const val labelBrand = app.ui.R.string.labelBrand
    const val labelCategory = app.ui.R.string.labelCategory
    const val labelFactSheet = app.ui.R.string.labelFactSheet
    const val labelName = app.ui.R.string.labelName
    const val labelPrice = app.ui.R.string.labelPrice
    const val labelSeller = app.ui.R.string.labelSeller
    const val labelStock = app.ui.R.string.labelStock
    const val minimumAmount = app.ui.R.string.minimumAmount
    const val okButton = app.ui.R.string.okButton
    const val secondSectionBody = app.ui.R.string.secondSectionBody
    const val secondSectionTitle = app.ui.R.string.secondSectionTitle
    const val sellAmount = app.ui.R.string.sellAmount
    const val sellLimit = app.ui.R.string.sellLimit
    const val sellStatus = app.ui.R.string.sellStatus
    const val sheetTitle = app.ui.R.string.sheetTitle
    const val statusOff = app.ui.R.string.statusOff
    const val statusOn = app.ui.R.string.statusOn
    /**
     * SimplifiedBuySellPagerAdapter.tabTitle gives tab_buy for position 0 and tab_sell for every
     * other position.
     */
    const val tab_buy = app.ui.R.string.tab_buy
    const val tab_sell = app.ui.R.string.tab_sell
    const val thirdSectionBody = app.ui.R.string.thirdSectionBody
    const val thirdSectionTitle = app.ui.R.string.thirdSectionTitle
    const val unavailableText = app.ui.R.string.unavailableText
}
