/*
 * Names the app's string resource ids as constants, one per resource, for code that reads strings
 * through this object. Each value is copied into the code that uses it when that code compiles.
 */
package app.ui

/**
 * Resource ids that the code reads through this table in place of R: each member is the resource of
 * the same name.
 */
object CommonStrings {
    /**
     * Upper-case names sort before lower-case ones, so the four margin-trading ids open the table.
     */
    const val MARGIN_TRADING_LIQUIDATION_FAIL_CONTENT = app.ui.R.string.MARGIN_TRADING_LIQUIDATION_FAIL_CONTENT
    const val MARGIN_TRADING_LIQUIDATION_FAIL_TITLE = app.ui.R.string.MARGIN_TRADING_LIQUIDATION_FAIL_TITLE
    const val MARGIN_TRADING_LIQUIDATION_SUCCESS_CONTENT = app.ui.R.string.MARGIN_TRADING_LIQUIDATION_SUCCESS_CONTENT
    const val MARGIN_TRADING_LIQUIDATION_SUCCESS_TITLE = app.ui.R.string.MARGIN_TRADING_LIQUIDATION_SUCCESS_TITLE
    const val bF = app.ui.R.string.bF
    const val bu = app.ui.R.string.bu
    const val buyPriceInfo = app.ui.R.string.buyPriceInfo
    const val bz = app.ui.R.string.bz
    const val faqTitle = app.ui.R.string.faqTitle
    const val hiddenBalance = app.ui.R.string.hiddenBalance
    const val initialAmount = app.ui.R.string.initialAmount
    /**
     * Every right-hand side must name an existing string resource, or this object does not
     * compile.
     */
    const val invalid_cnpj = app.ui.R.string.invalid_cnpj
    const val invalid_cpf = app.ui.R.string.invalid_cpf
    const val invalid_plate = app.ui.R.string.invalid_plate
    const val positionManagement_liquidationPending_content = app.ui.R.string.positionManagement_liquidationPending_content
    const val positionManagement_liquidationPending_title = app.ui.R.string.positionManagement_liquidationPending_title
    const val sellPriceInfo = app.ui.R.string.sellPriceInfo
}
